/*
 * Text view that, on construction, shows the app label with an activity flag and sets a text
 * colour decoded at run time.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.proxy.config.AppProxy
import app.util.text.codec.bytes.ByteStringDecoder

class LSNTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    init {
        val appProxy = AppProxy.instance
        // For example, a label Demo shows Demo-1 when the proxy is active and Demo-0 when it is
        // not.
        text = appProxy.label().toString() + "-" + (if (appProxy.isActive()) 1 else 0)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // colour string.
        val parseColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 221))
        setTextColor(parseColor)
    }
}
