/*
 * Receives a tap on a feed row's view along with its ChatItem.
 */
package app.ads.presenter

import android.view.View

interface ViewClickListener {
    fun onItemClick(item: ChatItem, view: View)
}
