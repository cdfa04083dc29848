/*
 * Builds a footer in which a random number from 1 to 10, combined with decoded text, is colored
 * inside a longer decoded string. It also sets a decoded subtitle on the owner scene's fragment.
 */
package app.battery.scenes

import android.graphics.Color
import app.strings.builder.DecodeHelper
import kotlin.random.Random
import support.text.TextDecoder

class HighlightTask(private val owner: HighlightScene) {

    fun run() {
        val pages = (1..10).random(Random.Default)
        // The builder starts out holding the random number, for example 7, before the decoded text
        // is added.
        val pageSupported =
            DecodeHelper.appendDecoded(byteArrayOf(-100, -34), 209, StringBuilder().append(pages))

        val builder = StringBuilder()
        DecodeHelper.appendDecodedText(byteArrayOf(), 106, builder, pageSupported)
        val s = DecodeHelper.completeDecoded(byteArrayOf(), 77, builder)

        // The subtitle is set first, then the footer is set from the built string with the
        // number's text highlighted.
        owner.fragment.subtitle = TextDecoder.decode(byteArrayOf(), 139)
        // The generated key is colored inside the decoded content.
        owner.fragment.footer =
            s.highlight(pageSupported, Color.parseColor(TextDecoder.decode(byteArrayOf(), 84)))
    }
}
