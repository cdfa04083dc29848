package app.dialog.listener

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import androidx.lifecycle.MutableLiveData as ConfigCallback

class RedPacketObserveLambda(val dialog: RedPacketDialog) : (ConfigCallback<*>) -> Unit {
    override fun invoke(p1: ConfigCallback<*>) {
        p1.observe(dialog.viewLifecycleOwner, RedPacketAmountObserver<Any>(this))
    }
}
