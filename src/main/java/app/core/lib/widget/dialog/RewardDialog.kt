/*
 * Dialog that shows a red-packet award as a single text view. Its fields must be set before the
 * view is created. The text is the award, or empty when data is null, and the view is hidden
 * unless showReward is true.
 */
package app.core.lib.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.core.lib.game.rpg.module.mine.dialog.DialogSource
import app.message.model.RedPacketAward

class RewardDialog : DialogFragment() {
    var showReward = false
    var data: RedPacketAward? = null
    var source: DialogSource? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = data?.award
            visibility = if (showReward) View.VISIBLE else View.GONE
        }
}
