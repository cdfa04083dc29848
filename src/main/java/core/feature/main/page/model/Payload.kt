/*
 * All thirteen keys share the "page:" prefix. Padding is set one side at a time through four keys.
 * The remaining keys cover the fragment, display when locked, closing on back, dimming, enter and
 * exit animations, gravity and filling the screen.
 */
package core.feature.main.page.model

/** Keys of the values a full-screen page is opened with (read through AppController). */
object Payload {
    const val KEY_PAGE_NAME = "page:name"
    const val KEY_FRAGMENT = "page:fragment"
    const val KEY_SHOW_WHEN_LOCKED = "page:show_when_locked"
    const val KEY_CLOSE_ON_BACK = "page:close_on_back"
    const val KEY_DIM_BACKGROUND = "page:dim_background"
    const val KEY_ENTER_ANIM = "page:enter_anim"
    const val KEY_EXIT_ANIM = "page:exit_anim"
    const val KEY_GRAVITY = "page:gravity"
    const val KEY_PADDING_LEFT = "page:padding_left"
    const val KEY_PADDING_RIGHT = "page:padding_right"
    const val KEY_PADDING_TOP = "page:padding_top"
    const val KEY_PADDING_BOTTOM = "page:padding_bottom"
    const val KEY_FILL_SCREEN = "page:fill_screen"
}
