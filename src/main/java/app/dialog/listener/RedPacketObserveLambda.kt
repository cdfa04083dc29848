/*
 * Subscribes RedPacketAmountObserver to the given LiveData under the dialog's view lifecycle, so
 * observation ends when that view is destroyed.
 */
package app.dialog.listener

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import androidx.lifecycle.MutableLiveData

class RedPacketObserveLambda(val dialog: RedPacketDialog) : (MutableLiveData<*>) -> Unit {
    override fun invoke(p1: MutableLiveData<*>) {
        p1.observe(dialog.viewLifecycleOwner, RedPacketAmountObserver<Any>(this))
    }
}
