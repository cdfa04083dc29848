/*
 * Handles a red-packet award on the detail screen. It shows the award text, stores the result and
 * amount on the fragment, logs an event, adds the award to the view model's running total and then
 * opens a non-cancellable ResultDialog. The dialog shows a bonus only for a message of the
 * new-packet type. That type is then reset to the default type, so a later award does not show the
 * bonus again.
 */
package app.chat.home.observer

import androidx.lifecycle.Observer
import app.model.EventLogger
import app.message.model.RedPacketAward
import app.viewmodel.key.CacheKey
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgType
import net.candroidnfq.rkcctssonar.ixk.R

@Suppress("SpellCheckingInspection")
class RedPackMessageObserver(
    private val fragment: RedPackDetailFragment,
) : Observer<Any?> {

    override fun onChanged(
        it: Any?,
    ) {
        val mState = it as RedPacketAward
        RedPackDetailFragment.binding(fragment).awardText.text = fragment.getString(R.string.fsv, mState.number.toString(), mState.label)
        fragment.result = mState.amount.toInt() to mState.number
        fragment.updateAmount(mState.amount)
        EventLogger.log(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 179))
        // add this packet to the running total: one more packet, amounts summed
        if (fragment.viewModel.redPackTotal.value == null) {
            // The first award starts the total at one packet with this amount.
            fragment.viewModel.redPackTotal.setValue(CacheKey(1, mState.amount))
        } else {
            // Amounts are parsed with toInt: with a stored total of count 2 and amount "30", an
            // award of "20" posts CacheKey(3, "50").
            val total = fragment.viewModel.redPackTotal.value!!.amount.toInt()
            val sum = mState.amount.toInt() + total
            val count = fragment.viewModel.redPackTotal.value!!.count + 1
            fragment.viewModel.redPackTotal.postValue(CacheKey(count, sum.toString()))
        }
        val dialog = ResultDialog()
        dialog.isCancelable = false
        dialog.score = mState
        fragment.apply {
            if (message?.type == MsgType.NEW_PACKET.type) {
                dialog.showBonus = true
                message?.type = MsgType.DEFAULT.type
            }
        }
        dialog.onChoice = RedPackActionLambda(dialog, fragment, mState)
        dialog.show(fragment.childFragmentManager, oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 217))
    }
}
