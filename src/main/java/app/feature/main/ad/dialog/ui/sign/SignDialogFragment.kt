/*
 * Bottom dialog with an Int result whose content is the sign_dialog layout, inflated without a
 * binding. Once the activity exists, it attaches click listeners built from this fragment to the
 * close and video views, and results are observed through a BtnInterfaceObserver. The sign view
 * model is fetched lazily from the activity's provider, so it is shared with the activity's other
 * users.
 */
package app.feature.main.ad.dialog.ui.sign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.dialog.pop.BaseBottomDialog
import app.sign.ui.model.SignViewModel
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import net.candroidnfq.rkcctssonar.ixk.R

class SignDialogFragment : BaseBottomDialog<Int>() {
    /**
     * Uses requireActivity, so the first read must come after the fragment is attached, or it
     * throws.
     */
    val viewModelLazy = lazy { ViewModelProvider(requireActivity()).get(SignViewModel::class.java) }
    var placement: String = ""
    var adReady = true
    val adEvents = AdEvents()

    /**
     * Makes no binding object; the layout comes from createContentView instead.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sign_dialog, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe calls skip wiring when a view with this id is not in the layout.
        requireView().findViewById<View>(R.id.sign_close)?.setOnClickListener(AdViewModel(this))
        requireView().findViewById<View>(R.id.sign_video)?.setOnClickListener(LoadTabsAction(this))
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    /**
     * Lets the dialog be dismissed.
     */
    override fun isDismissBlocked(): Boolean = false

    companion object {
        /**
         * Each read returns ResultStatusListener as a function taking an AdStatus.
         */
        internal val AdStatusCallback: (com.vellafen.api.biz.ad.entity.ad.AdStatus) -> Unit get() = ResultStatusListener
    }

    // Runs an action once the ad's own dialog has gone and this one is drawn again.
    inner class AdEvents {
        fun observe(action: Runnable) {
            // If the fragment has no view, the action is dropped; otherwise it is queued to run on
            // the UI thread after the current work.
            view?.post(action)
        }
    }
}
