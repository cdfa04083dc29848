/*
 * Single-method callback for feed row clicks, which callers can pass as a lambda.
 */
package app.feed.adapter

import android.view.View
import app.ads.presenter.BaseListItem

fun interface ItemClickListener {
    fun onItemClick(chatItem: BaseListItem, view: View)
}
