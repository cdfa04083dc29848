/*
 * Shows a description screen over a custom window background that closes when the root layout is
 * tapped. The text view gets a decoded content string. The first occurrence of a decoded key
 * phrase within it is enlarged, coloured and bolded, with all three spans over the same range.
 */
package app.highlight

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.RelativeLayout
import android.widget.TextView
import app.R
import app.util.text.codec.bytes.ByteStringDecoder
import app.spans.SpanUtils
import support.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/rp/androidData")
open class HighlightDescActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.apply {
            setBackgroundDrawable(getDrawable(R.drawable.window_background))
        }

        setContentView(R.layout.activity_highlight_desc)
        findViewById<RelativeLayout>(R.id.root_layout)!!.setOnClickListener{
            finish()
        }
        findViewById<TextView>(R.id.desc)!!.apply {
            val contentStr = ByteStringDecoder.decode(byteArrayOf(), 0)
            val keyStr = ByteStringDecoder.decode(byteArrayOf(), 243)

            val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 143))
            val spannable = SpannableString(contentStr)
            // A parsed colour of 0, which is fully transparent, skips all styling, so the plain
            // text is shown.
            if(highlightColor!=0) {
                // indexOf finds only the first match and returns -1 when the key is absent,
                // leaving the text unstyled; e.g. a 4-character key found at 10 styles the range
                // 10 to 14.
                contentStr.indexOf(keyStr).let { startIndex ->
                    if (startIndex >= 0) {
                        (startIndex + keyStr.length).let { endIndex ->
                            spannable.apply {
                                // The true flag makes 22 a size in density-independent pixels
                                // rather than raw pixels.
                                setSpan(AbsoluteSizeSpan(22, true), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                SpanUtils.setForegroundColor(highlightColor, this, startIndex, startIndex + keyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + keyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }
            }
            // The text is assigned in every case, styled or not.
            text = spannable
        }
    }

}
