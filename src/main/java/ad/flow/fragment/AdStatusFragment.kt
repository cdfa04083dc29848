/*
 * Hosts a banner ad for one flow key and passes each status change of that ad to a consumer
 * supplied by the caller. newInstance stores the key in the arguments and the consumer in a field.
 * The binding from inflateBinding supplies the ad container that onViewCreated loads into.
 * Statuses whose ordinal is 4, 6 or 7 end the page through closeFlow.
 */
package ad.flow.fragment

import ad.databinding.FragmentAdStatusBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.banner.AdLoader
import app.ad.holder.AdSlot
import app.ads.host.ViewAdHostFactory
import app.ui.adapt.model.Consumer
import app.ui.holder.main.ItemViewHolder
import base.ui.BaseFragment
import base.ui.PlaqueBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusFragment : BaseFragment() {

    companion object {
        private const val KEY_FLOW = "flowKey"

        /**
         * also returns its receiver, so finish runs only when the activity is not a PlaqueBinding;
         * with no activity attached, neither call runs.
         */
        fun closeFlow(fragment: AdStatusFragment) {
            (fragment.activity as? PlaqueBinding)?.also {
                it.dismiss()
            } ?: fragment.activity?.finish()
        }

        fun newInstance(pageKey: String, consumer: Consumer<AdStatus>): AdStatusFragment {
            val args = Bundle()
            args.putString(KEY_FLOW, pageKey)

            val fragment = AdStatusFragment()
            fragment.arguments = args

            // The consumer is kept only in the field, not in the arguments, so a fragment rebuilt
            // from its arguments alone starts with IgnoreStatusConsumer.
            fragment.statusConsumer = consumer
            return fragment
        }
    }

    /**
     * Yields an empty key when the arguments or the entry are missing.
     */
    private val flowKey: String get() = arguments?.getString(KEY_FLOW).orEmpty()
    var statusConsumer: Consumer<AdStatus> = IgnoreStatusConsumer


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast relies on inflateBinding having returned a FragmentAdStatusBinding.
        AdLoader.getInstance().loadBannerWithDefaults<Any?>(
            flowKey, ViewAdHostFactory.create((binding as FragmentAdStatusBinding).adContainer),
            viewLifecycleOwner, ItemViewHolder(),
            callback = object : Consumer<Any?> {
                override fun accept(value: Any?) {
                    // The cast throws if the loader hands back anything other than an AdSlot.
                    val adSlot: AdSlot<*> = value as AdSlot<*>
                    // The consumer sees every status before the ordinal check, including those
                    // that close the page.
                    statusConsumer.accept(adSlot.status)

                    // these statuses end the page
                    when (adSlot.status.ordinal) {

                        4 -> {
                            closeFlow(this@AdStatusFragment)
                        }

                        6, 7 -> {
                            closeFlow(this@AdStatusFragment)
                        }

                    }

                }

            }
        )


    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val fbind = FragmentAdStatusBinding.inflate(inflater, container, false)
        fbind.closeButton.setOnClickListener(CloseClickListener(this))
        return fbind
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Default no-op consumer, so accept can be called without a null check.
     */
    private object IgnoreStatusConsumer : Consumer<AdStatus> {
        override fun accept(value: AdStatus) {
            //pass
        }
    }


}
