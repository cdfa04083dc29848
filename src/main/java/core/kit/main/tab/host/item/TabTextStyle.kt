/*
 * Delegates both properties to Defaults, so reads and writes go straight there.
 */
package core.kit.main.tab.host.item

import app.ui.fragment.Defaults

object TabTextStyle {
    var textColorRes: Int by Defaults::defaultTextColor
    var textSize: Float by Defaults::defaultTextSize
}
