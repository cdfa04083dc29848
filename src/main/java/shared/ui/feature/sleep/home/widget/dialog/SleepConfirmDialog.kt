/*
 * A confirm dialog built on ResultDialog. The confirm button emits 1 through setResult, which
 * completes the result stream and dismisses the dialog. The cancel button closes the dialog
 * without emitting a value.
 */
package shared.ui.feature.sleep.home.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.candroidnfq.rkcctssonar.ixk.R
import shared.view.dialog.base.result.ResultDialog

/** Asks to confirm the end of a sleep; the result is emitted once the person confirms. */
class SleepConfirmDialog : ResultDialog<Int>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sleep_confirm_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws at once if the layout lacks either button.
        view.findViewById<View>(R.id.confirm_button)!!.setOnClickListener { setResult(1) }
        // dismissAllowingStateLoss avoids the exception that a plain dismiss throws after state is
        // saved.
        view.findViewById<View>(R.id.cancel_button)!!.setOnClickListener { dismissAllowingStateLoss() }
    }
}
