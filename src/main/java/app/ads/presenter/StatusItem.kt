/*
 * Models a named status entry that Gson deserializes from the "name", "c" and "status" keys, with
 * a status check and a decoded text form.
 */
package app.ads.presenter

import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import app.strings.builder.core.BuilderStringDecoder
import support.text.TextDecoder

data class StatusItem constructor(
        @field:SerializedName("name")
        val name: String,
        @field:SerializedName("c")
        val code: String,
        @field:SerializedName("status")
        val status: String
) {
    /**
     * Gives Gson a no-argument constructor, and every field starts as an empty string.
     */
    constructor() : this("", "", "")

    /**
     * True only when status exactly matches the decoded reference string.
     */
    fun isOk(): Boolean = status == StringDecoder.decode(byteArrayOf(), 0xD6)

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 0xF0)).append(name)
                .append(TextDecoder.decode(byteArrayOf(), 0x41)).append(code)
                .append(StringDecoder.decode(byteArrayOf(), 0x29)).append(status)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(-25), 0xCE, builder)
    }
}
