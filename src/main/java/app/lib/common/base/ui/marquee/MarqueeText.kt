package app.lib.common.base.ui.marquee

/**
 * One method to read a marquee's current text as a CharSequence.
 */
interface MarqueeText {
    fun getText(): CharSequence
}
