/*
 * Text view whose release() stops its running property animation and clears any view animation set
 * on it.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AnimButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun release() {
        animate().cancel()
        clearAnimation()
    }
}
