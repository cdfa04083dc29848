/*
 * Callback that receives the clicked list item and its view, which may be null.
 */
package app.ads.presenter

import android.view.View

interface ItemClickListener {
    fun onItemClick(item: BaseListItem, view: View?)
}
