/*
 * Closes the red packet detail dialog on any click, passing a value from ByteStringDecoder to
 * finishWithResult.
 */
package app.chat.home.observer

import android.view.View
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackDetailClickListener(val fragment: RedPackDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.finishWithResult(ByteStringDecoder.decode(byteArrayOf(), 121))
    }
}
