/*
 * Handles taps on a list row by reading the holder's layout position when the tap happens, then
 * passing the app context and a decoded route to RouteNavigator.
 */
package app.purse.ui.adapter

import android.view.View
import app.network.sync.RouteNavigator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import core.base.common.ui.page.base.ComponentHolder

class PurseActionClickListener(val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Positions other than 0 and 1 do nothing, and position 1 decodes its route with
        // ByteStringDecoder rather than StringDecoder.
        when (holder.layoutPosition) {
            0 -> {
                val context = ComponentHolder.baseAppComponent.context()
                val routePath = StringDecoder.decode(byteArrayOf(),0xa1)
                RouteNavigator.navigate(context, routePath)

            }

            1 -> {
                val context = ComponentHolder.baseAppComponent.context()
                val route = ByteStringDecoder.decode(byteArrayOf(),0x1)
                RouteNavigator.navigate(context, route)

            }

        }
    }
}
