/*
 * Exposes a TextView's text colour as a property: reads currentTextColor, writes through
 * setTextColor.
 */
package view.ktx.text.props

import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
