/*
 * Shows the intro guide layout as a dialog that reports an Int result. Clicking the OK view sets
 * the result to 1; the observer's defaultResult supplies 0.
 */
package core.step.module.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialogFragment
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import net.sport.running.app.R

class IntroGuideDialog : BaseDialogFragment<Int>() {

    /**
     * Returns null because this dialog builds its view by plain inflation in createContentView.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_intro_guide, container, false)
        // The safe call means that if the layout lacks the OK view, no click listener is set.
        view.findViewById<View>(R.id.intro_guide_ok)?.setOnClickListener {
            // The result is set before dismissing, so it is in place when the dialog closes.
            setResult(1)
            dismissAllowingStateLoss()
        }
        return view
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return object : ReactiveFragmentResultObserver<Int>() {
            override fun defaultResult(): Int = 0
        }
    }
}
