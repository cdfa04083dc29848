/*
 * Defines a landing scene that builds a display item and shows its fragments, on top of
 * ScenesLandingController. createInfo decodes a title and a key phrase, styles the phrase where it
 * occurs in the title, and packs both into a SceneItem with id 19. getExcludedSceneIds adds that
 * same id to the parent's list. showWithCallback opens an EnvelopeTestFragment that reports back
 * through the given callback, while showLanding opens a plain ListFragment into the same
 * container.
 */
package app.scenes.landing.envelope

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.cache.model4.PriorityItem
import app.cache.model4.SceneItem
import app.crashreport.FragmentNavigator
import app.scenes.landing.ScenesLandingController
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.helper.TextHelper
import app.ui.adapt.model.Consumer
import app.ui.list.fragment.ListFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import kotlin.random.Random
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

class EnvelopeTestScene : ScenesLandingController() {

    override fun getIconRes(): Int = R.drawable.e18

    override fun createInfo(): SceneItem {
        val text = StringDecoder.decode(byteArrayOf(), 156)
        val subText = ByteStringDecoder.decode(byteArrayOf(), 93)
        // indexOf returns -1 when subText does not occur in text, and the guard below then skips
        // all styling.
        val index = text.indexOf(subText)
        val spannableString = SpannableString(text)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here catches it; a colour that parses to 0 (fully transparent black) also skips
        // the highlight.
        val parseColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 96))
        // Highlight subText inside text: larger size, color and bold
        if (parseColor != 0 && index >= 0) {

            // The size 30 is in dp because of the true flag. The end is exclusive, so an index of
            // 4 and a subText length of 3 style characters 4 to 6.
            spannableString.setSpan(
                AbsoluteSizeSpan(30, true),
                index,
                subText.length + index,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            TextHelper.setColorSpan(
                parseColor,
                spannableString,
                index,
                subText.length + index,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), index, subText.length + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The id 19 is the same id getExcludedSceneIds adds. The value passed to appendDecoded is
        // a decoded prefix followed by a random whole number from 10 to 20 inclusive.
        return SceneItem(
            19,
            StringDecoder.decode(byteArrayOf(), 241),
            ByteStringDecoder.decode(byteArrayOf(), 200),
            StringDecoder.decode(byteArrayOf(), 134),
            ByteStringDecoder.decode(byteArrayOf(), 129),
            ByteStringDecoder.decode(byteArrayOf(), 173),
            StringDecoder.decode(byteArrayOf(), 205),
            TextHelper.appendDecoded(
                byteArrayOf(), 124,
                StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 103))
                    .append((10..20).random(Random))
            ),
            StringDecoder.decode(byteArrayOf(), 95),
            extra = spannableString
        )
    }

    override fun getExcludedSceneIds(): MutableList<Int> {
        // apply adds to the list the parent returns and then returns that same list, so the caller
        // receives the parent's entries plus 19.
        return super.getExcludedSceneIds().apply {
            addAll(listOf(19))
        }
    }


    override fun showWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: Consumer<Boolean>
    ) {
        // The callback is attached before the fragment is shown, so it is already in place when
        // the fragment starts.
        val fragment = EnvelopeTestFragment().apply {
            this.finishCallback = callback
        }
        // The fragment goes into the container's view id, with an empty tag.
        FragmentNavigator.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    override fun showLanding(
        activity: FragmentActivity, container: ViewGroup, landingStyle: ScenesLandingStyle
    ) {
        val fragment = ListFragment()
        FragmentNavigator.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    var landingItems: List<PriorityItem>? = null
}
