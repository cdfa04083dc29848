/*
 * A dialog fragment that shows the award layout; its close view, when the layout has one,
 * dismisses the dialog.
 */
package app.award.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import net.candroidnfq.rkcctssonar.ixk.R

class AwardDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.award_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the close tap work even after the host's state is saved,
        // where a plain dismiss would throw.
        view.findViewById<View>(R.id.award_close)?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
