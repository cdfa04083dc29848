/*
 * Fixed preference keys for the feed's show and click counters.
 */
package com.common.prefs.keys

object PrefKeys {
    fun showCountKey(): String = "feed_show_count"

    fun clickCountKey(): String = "feed_click_count"
}
