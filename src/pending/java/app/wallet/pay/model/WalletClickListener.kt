/*
 * Handles a child click in the wallet list by making the clicked item the fragment's selection,
 * clearing the selection flag on every other item and redrawing the list. When the item has an
 * amount, it also sends a tracking event carrying that amount.
 */
package app.wallet.pay.model

import android.view.View
import app.base.OnItemClickListener
import app.proxy.config.CfgListenerDispatcher
import app.strings.builder.core.BuilderStringDecoder
import support.text.StringDecoder

class WalletClickListener(@JvmField val holder: WalletHost) : OnItemClickListener {

    override fun onItemChildClick(view: View, position: Int, obj: Any) {
        val state = obj as PayState
        val fragment = holder.getFragment()
        fragment.selectedItem = state
        // Only the clicked item stays selected
        fragment.adapter.data.forEachIndexed { index, it ->
            (it as PayState).selected = position == index
        }
        // A full refresh is used because any row's selected flag may have changed.
        fragment.adapter.notifyDataSetChanged()
        (fragment.adapter.data[position] as? PayState)?.taskInfo?.amount?.let {
            val param = BuilderStringDecoder.newParams(byteArrayOf(), 221, it)
            param.put(StringDecoder.decode(byteArrayOf(), 222), it)
            CfgListenerDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 64), param)
            param.clear()
        }
    }
}
