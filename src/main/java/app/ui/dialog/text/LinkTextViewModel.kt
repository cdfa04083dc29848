/*
 * Turns plain text into styled text in which two decoded phrases become clickable links, and
 * exposes two observable fields that can hold link text for binding. createLinkText copies the
 * input and calls addLinkSpan once per phrase. Each span draws in the app's resolved colour with
 * an underline. On click, a span runs one of two shared actions, each of which dispatches a config
 * event and notifies CrashReporter2.
 */
package app.ui.dialog.text

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.base.core.framework.app.baseAppComponent
import app.base.BaseViewModel
import app.base.core.res.color.ColorResolver
import app.crashreport.CrashReporter2
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import kotlin.jvm.internal.Lambda
import androidx.databinding.ObservableField

class LinkTextViewModel : BaseViewModel() {

    @JvmField
    val firstLinkText = ObservableField<CharSequence>()
    @JvmField
    val secondLinkText = ObservableField<CharSequence>()

    fun createLinkText(data: CharSequence): SpannableStringBuilder {

        // Spans are applied to this copy, so the caller's sequence is left unchanged.
        val spannableString = SpannableStringBuilder(data)

        // 设置第1个链接
        spannableString.addLinkSpan(ByteStringDecoder.decode(byteArrayOf(),79),LinkClickAction.FIRST_ACTION)
        // 设置第2个链接
        spannableString.addLinkSpan(ByteStringDecoder.decode(byteArrayOf(),210),LinkClickAction.SECOND_ACTION)

        return spannableString
    }

    fun SpannableStringBuilder.addLinkSpan(text : String, action : Function0<Unit>) {
        // Only the first case-sensitive occurrence is linked; any later repeat of the phrase stays
        // plain text.
        val start = indexOf(text, 0, false)

        // A phrase that is absent is skipped silently, so text without it simply gets fewer links.
        if (start == -1) {
            return
        }

        val span = ClickableLinkSpan(action)
        // Exclusive-exclusive flags keep text inserted at either edge outside the link; for
        // example, a phrase found at index 5 with length 4 is spanned from 5 to 9.
        setSpan(span, start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Type 0 or 1 selects the first or second link's behaviour, and the private constructor limits
     * instances to the two companion singletons.
     */
    private class LinkClickAction private constructor(private val type: Int): Lambda<Unit>(0), Function0<Unit> {

        override fun invoke() {
            when(type) {
                0 -> {
                    CfgListenerDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(),195))
                    CrashReporter2.handleFirstLink()
                }
                1 -> {
                    CfgListenerDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(),78))
                    CrashReporter2.handleSecondLink()
                }
            }
        }

        companion object {
            val FIRST_ACTION = LinkClickAction(0)
            val SECOND_ACTION = LinkClickAction(1)
        }
    }

    private class ClickableLinkSpan(private val action: Function0<Unit>) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The colour is resolved on each draw from the app component rather than cached in the
            // span.
            ds.color = ColorResolver.resolve(baseAppComponent.colorRes())
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            if (widget is TextView) {
                // A transparent highlight hides the press highlight the TextView would otherwise
                // paint behind the clicked link.
                widget.highlightColor = Color.TRANSPARENT
            }
            action.invoke()
        }
    }
}
