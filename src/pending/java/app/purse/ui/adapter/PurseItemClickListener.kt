package app.purse.ui.adapter

import android.content.Intent
import android.view.View
import app.proxy.config.CfgListenerDispatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import support.text.StringDecoder
import support.broadcast.content.BroadcastHelper
import app.util.text.codec.bytes.ByteStringDecoder
import app.core.di.state.holder.AdsStateHolder
import app.router.core.api.launcher.Router

class PurseItemClickListener(val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (holder.layoutPosition) {
            0 -> {
                CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 0xde))
                val sendTo = BroadcastHelper.of(AdsStateHolder.AppComponentHolder.baseAppComponent.context)
                sendTo.send(Intent(ByteStringDecoder.decode(byteArrayOf(), 0x50)))
            }

            1 -> {
                CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 0xa5))
                Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 0x1c)).navigation()
            }

            2 -> {
                CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 0x61))
                val sendTo = BroadcastHelper.of(AdsStateHolder.AppComponentHolder.baseAppComponent.context)
                sendTo.send(Intent(StringDecoder.decode(byteArrayOf(), 0xb3)))
            }

        }
    }
}
