/*
 * An immutable scene status value whose toString appends each field after a decoded label, then
 * hands the builder to BuilderDecoder to produce the final string.
 */
package app.home.viewmodel

import app.protect.builder.BuilderDecoder
import support.text.StringDecoder
import oO0OOo0O.OoOOO00.oOooOoO

data class SceneStatus(
    val enabled: Boolean,
    val count: Int,
    val timestamp: Long,
    val ratio: Double,
) {

    override fun toString(): String {
        // Fields appear in the output in this order: enabled, count, timestamp, ratio.
        val builder = StringBuilder()
            .append(oOooOoO.oo0oOO(byteArrayOf(), 161)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 148)).append(count)
            .append(StringDecoder.decode(byteArrayOf(), 165)).append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 50)).append(ratio)
        return BuilderDecoder.decodeAndBuild(byteArrayOf(), 13, builder)
    }

}
