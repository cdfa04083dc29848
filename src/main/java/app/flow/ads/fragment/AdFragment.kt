/*
 * Shows two banner ad slots and a close control inside a host activity. newInstance sets the two
 * slot keys and the two status consumers before the fragment is attached. onViewCreated then asks
 * the shared AdViewModel to load one banner per key into the binding's two containers, tied to the
 * view's lifecycle. The main slot reports to StatusHandler, which forwards each status to
 * loadingAction. The sub slot reports to StatusConsumer, which forwards each status to
 * errorAction; these handlers can finish the host activity or recolour the sub container.
 */
package app.flow.ads.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.banner.AdViewModel
import app.ads.host.ViewAdHostFactory
import app.databinding.AdFragmentBinding
import app.lifecycle.BaseFragment
import app.network.sync.ViewClickHelper
import app.ui.adapt.model.Consumer
import app.ui.holder.main.ItemViewHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

class AdFragment : BaseFragment() {

    var pageKey: String = ""

    var subPageKey: String = ""

    /**
     * Receives each status reported for the main slot through StatusHandler; the default does
     * nothing.
     */
    var loadingAction: Consumer<AdStatus> = IgnoreStatusConsumer

    /**
     * Receives each status reported for the sub slot through StatusConsumer; the default does
     * nothing.
     */
    var errorAction: Consumer<AdStatus> = EmptyStatusConsumer

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 19)

        /**
         * Use this factory so the keys and consumers are set before onViewCreated reads them.
         */
        fun newInstance(pageKey: String, subPageKey: String, loadingAction: Consumer<AdStatus>, errorAction: Consumer<AdStatus>): AdFragment {
            val fragment = AdFragment()
            fragment.pageKey = pageKey
            fragment.subPageKey = subPageKey
            fragment.loadingAction = loadingAction
            fragment.errorAction = errorAction
            return fragment
        }

        /**
         * Does nothing once the fragment has no activity, because of the safe call.
         */
        fun finishHostActivity(fragment: AdFragment) {
            fragment.activity?.finish()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = AdFragmentBinding.inflate(inflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 广告
        AdViewModel.getInstance().loadBannerWithDefaults(
            pageKey,
            ViewAdHostFactory.create((getBinding() as AdFragmentBinding).adContainer), viewLifecycleOwner,
            ItemViewHolder(), callback = StatusHandler(this)
        )

        // Unlike the main slot, the sub slot is loaded without an item view holder.
        AdViewModel.getInstance().loadBannerWithDefaults(
            subPageKey,
            ViewAdHostFactory.create((getBinding() as AdFragmentBinding).subAdContainer), viewLifecycleOwner,
            callback = StatusConsumer(this)
        )

        ViewClickHelper.debounceClicks((getBinding() as AdFragmentBinding).closeView, ViewCloseAction(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
