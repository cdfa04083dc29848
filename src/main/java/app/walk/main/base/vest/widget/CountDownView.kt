package app.walk.main.base.vest.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A reward cell that counts down; it can be claimed once the countdown is over. */
class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    var countDownState = false
    var canClaim = false
}
