/*
 * Maps taps on the first three rows to actions. Each one first reports a screen name to
 * CfgListenerDispatcher, then either sends a local broadcast or navigates through ARouter. The
 * position is read from the holder at click time, so it follows rows that moved since binding, and
 * any other position is ignored.
 */
package app.purse.ui.adapter

import android.content.Intent
import android.view.View
import app.proxy.config.CfgListenerDispatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import support.text.StringDecoder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.text.codec.bytes.ByteStringDecoder
import core.base.common.ui.page.base.ComponentHolder
import com.alibaba.android.arouter.launcher.ARouter

class PurseItemClickListener(val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (holder.layoutPosition) {
            0 -> {
                CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 0xde))
                // Local broadcasts reach only receivers registered with the same
                // LocalBroadcastManager inside this process.
                val sendTo = LocalBroadcastManager.getInstance(ComponentHolder.baseAppComponent.context())
                sendTo.sendBroadcast(Intent(ByteStringDecoder.decode(byteArrayOf(), 0x50)))
            }

            1 -> {
                CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 0xa5))
                // ARouter builds a postcard from the decoded path, and navigation() starts the
                // matching destination.
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 0x1c)).navigation()
            }

            2 -> {
                CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 0x61))
                val sendTo = LocalBroadcastManager.getInstance(ComponentHolder.baseAppComponent.context())
                sendTo.sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 0xb3)))
            }

        }
    }
}
