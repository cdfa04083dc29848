/*
 * Hosts a news screen built around an animation, a title, a full-screen dialog and an ad.
 * onViewCreated sets the title, and initLayout loads an animation composition into the binding.
 * onActivityCreated tracks the screen and posts a non-dismissible ViewStateController dialog whose
 * image-view taps go to ActionClickListener. It then binds the activity-scoped ClockTicker view
 * model, observes BatteryMonitor state, ties a 2800 ms title animation to the view lifecycle and
 * loads an ad into the ad container.
 */
package app.news.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.misc.ObserverRegistry
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.kit.anim.loader.CompositionLoader
import com.base.kit.anim.loader.CompositionRequest
import app.base.core.lib.ui.fragment.BaseFragment
import com.effect.animator.AnimatorHelper
import com.lifecycle.observer.LifecycleListener
import app.proxy.config.CfgListenerDispatcher
import com.news.main.ui.binding.news.NewsBinding
import com.news.main.ui.screen.dialog.state.ViewStateController
import app.clock.ticker.ClockTicker
import app.ads.sdk.core.banner.AdViewModel as AdLoader
import app.ads.host.ViewAdHostFactory
import app.ads.lifecycle.BatteryMonitor
import support.text.StringDecoder
import net.candroidnfq.rkcctssonar.ixk.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil

@Route(path = "/redpacket/news/loader")
class NewsFragment : BaseFragment<NewsBinding>() {

    /**
     * Because it is scoped to the activity, the ClockTicker instance is shared with anything else
     * using that activity's ViewModelProvider and outlives this fragment's view.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(ClockTicker::class.java)
    }

    override fun initLayout() {
        // XOR-chained decode of an embedded string
        val nameBytes = byteArrayOf()
        StringDecoder.decodeInPlace(nameBytes, 227)

        CompositionLoader(
            CompositionRequest(
                animation = String(nameBytes, Charsets.UTF_8),
                identifier = ""
            )
        )
            .load(bindUntilDestroy())
            .subscribeBy { result ->
                binding.composition.setComposition(result)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // XOR-chained decode of an embedded string
        val trackBytes = byteArrayOf()
        StringDecoder.decodeInPlace(trackBytes, 116)
        CfgListenerDispatcher.trackScreen(String(trackBytes, Charsets.UTF_8))

        val imageView = binding.imageView
        // Posting runs the block after the image view is attached. The context check skips the
        // dialog if the fragment has been detached by then.
        imageView.post {
            imageView?.run {
                if (this@NewsFragment.context == null) {
                    return@run
                }

                // The dialog fills the screen and cannot be dismissed by the user. Confirm goes to
                // ConfirmClickBinder, and the image view is handed to ReEnableOnDismissListener.
                val dialog = ViewStateController().apply {
                    isDismissible = false
                    context = requireContext()
                    layoutRes = R.layout.mdz
                    title = null
                    isFullscreen = true
                    confirmBinder = ConfirmClickBinder(this@NewsFragment)
                    reEnableListener = ReEnableOnDismissListener(this@run)
                }

                dialog.show()
                // The click listener is set after show(), so it always has a dialog to query and
                // dismiss.
                setOnClickListener(ActionClickListener(dialog, this))
            }
        }

        binding.bindViewModel(viewModel)

        // Observing with viewLifecycleOwner stops delivery to ProgressObserver, which holds this
        // fragment, once the view is destroyed.
        BatteryMonitor.stateObservable.observe(
            viewLifecycleOwner, ProgressObserver(this)
        )

        val animator = AnimatorHelper().apply {
            this.duration = 2800
        }

        // Only onStart and onDestroy act. The title animation starts on every start of the view
        // lifecycle and is cancelled when the view is destroyed.
        ObserverRegistry.register(viewLifecycleOwner.lifecycle, object: LifecycleListener {

            override fun onCreate(owner: LifecycleOwner) {

            }

            override fun onStart(owner: LifecycleOwner) {
                animator.start(binding.titleText)
            }

            override fun onResume(owner: LifecycleOwner) {

            }

            override fun onPause(owner: LifecycleOwner) {

            }

            override fun onStop(owner: LifecycleOwner) {

            }

            override fun onDestroy(owner: LifecycleOwner) {
                animator.objectAnimator?.cancel()
            }
        })

        val adCore = AdLoader.instance
        // XOR-chained decode of an embedded string
        val adBytes = byteArrayOf()
        StringDecoder.decodeInPlace(adBytes, 35)
        // The ad is placed in binding.adContainer through a host made by ViewAdHostFactory, with
        // this fragment passed as style and to EventConsumer.
        adCore.loadAdWithParams(
            activity = String(adBytes, Charsets.UTF_8),
            activityRef = ViewAdHostFactory.create(binding.adContainer),
            style = this,
            viewFactory = PanelViewHolder(),
            callback = EventConsumer(this),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = oOooOoO.oo0oOO(byteArrayOf(), 114)

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves attaching the inflated view to container to the fragment framework.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.lfx, container,
            false
        )
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised, and the decoded result is
         * discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 43)
        }

        fun newInstance() = NewsFragment()
    }
}
