/*
 * Shows the reward interaction dialog from its own inflated layout, with the reward amount read
 * from the arguments. Tapping close sets an OK result and dismisses the dialog. RewardDialogs
 * fills the arguments.
 */
package app.running.feature.gold.service.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BtnDialogFragment
import net.candroidnfq.rkcctssonar.ixk.R

class InteractionDialog : BtnDialogFragment() {

    /**
     * No binding is made for this dialog; its view is inflated in createContentView.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.reward_interaction_dialog, container, false)
        // Shows 0 when there are no arguments or no reward entry, since getInt then defaults to 0;
        // a reward of 50 shows as "50". The ?. calls skip any view the layout does not have.
        view.findViewById<TextView>(R.id.reward_interaction_amount)?.text =
            (arguments?.getInt(ARG_REWARD) ?: 0).toString()
        view.findViewById<View>(R.id.reward_interaction_close)?.setOnClickListener {
            setResult(Activity.RESULT_OK)
            // dismissAllowingStateLoss lets the close work even after the host has saved its
            // state, where dismiss would throw.
            dismissAllowingStateLoss()
        }
        return view
    }

    companion object {
        /**
         * Argument keys shared with RewardDialogs.getInteraction.
         */
        const val ARG_REWARD = "reward"
        const val ARG_MESSAGE = "message"
        const val ARG_TYPE = "type"
        const val ARG_FLAG = "flag"
    }
}
