/*
 * Hands this view and its click action to ViewClickHelper.debounceClicks.
 */
package app.scenes.ext.view

import android.view.View
import app.network.sync.ViewClickHelper

fun View.debounceClicks(onClick: (View) -> Unit) {
    ViewClickHelper.debounceClicks(this, onClick)
}
