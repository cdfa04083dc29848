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
import app.ads.banner.AdLoader
import app.ads.host.ViewAdHostFactory
import app.ads.lifecycle.BatteryMonitor
import com.util.text.codec.bytes.StringDecoder
import net.candroidnfq.rkcctssonar.ixk.R
import o0o0000.oOOOO0o0.oOOOO0o0.o000Ooo0.o0OOoO0
import o0o0000.oOOOO0o0.oOOOO0o0.o0o0O0.oooOOooO
import oO0OOo0O.OoOOO00.oOooOoO
import oO0OOo0O.o0ooo0O0.OooO0OO_2
import oO0OOo0O.o0ooo0O0.oo0o00o
import oO0OOo0O.ooOOo0o.o0o0O0

@Route(path = "/redpacket/news/loader")
class NewsFragment : BaseFragment<NewsBinding>() {

    private val viewModel by o0OOoO0 {
        oo0o00o(requireActivity())
            .oOOOO0o0(ClockTicker::class.java)
    }

    override fun initLayout() {
        // XOR-chained decode of an embedded string
        val nameBytes = byteArrayOf()
        for (i in 19 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 227).toByte()

        CompositionLoader(
            CompositionRequest(
                animation = String(nameBytes, Charsets.UTF_8),
                identifier = ""
            )
        )
            .load(bindUntilDestroy())
            .oooOOooO { result ->
                binding.composition.composition = result
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // XOR-chained decode of an embedded string
        val trackBytes = byteArrayOf()
        for (i in 15 downTo 1) {
            trackBytes[i] = (trackBytes[i].toInt() xor trackBytes[i - 1].toInt()).toByte()
        }
        trackBytes[0] = (trackBytes[0].toInt() xor 116).toByte()
        CfgListenerDispatcher.trackScreen(String(trackBytes, Charsets.UTF_8))

        val imageView = binding.imageView
        imageView.post {
            imageView?.run {
                if (this@NewsFragment.context == null) {
                    return@run
                }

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
                setOnClickListener(ActionClickListener(dialog, this))
            }
        }

        binding.bindViewModel(viewModel)

        BatteryMonitor.stateObservable.oooOOooO(
            viewLifecycleOwner, ConfigSaveDialog(this)
        )

        val animator = AnimatorHelper().apply {
            this.duration = 2800
        }

        ObserverRegistry.register(viewLifecycleOwner.lifecycle, object: LifecycleListener {

            override fun onCreate(owner: OooO0OO_2) {

            }

            override fun onStart(owner: OooO0OO_2) {
                animator.start(binding.titleText)
            }

            override fun onResume(owner: OooO0OO_2) {

            }

            override fun onPause(owner: OooO0OO_2) {

            }

            override fun onStop(owner: OooO0OO_2) {

            }

            override fun onDestroy(owner: OooO0OO_2) {
                animator.objectAnimator?.cancel()
            }
        })

        val adCore = AdLoader.instance()
        // XOR-chained decode of an embedded string
        val adBytes = byteArrayOf()
        for (i in 11 downTo 1) {
            adBytes[i] = (adBytes[i].toInt() xor adBytes[i - 1].toInt()).toByte()
        }
        adBytes[0] = (adBytes[0].toInt() xor 35).toByte()
        adCore.loadBannerWithDefaults(
            adUnitId = String(adBytes, Charsets.UTF_8),
            container = ViewAdHostFactory.create(binding.adContainer),
            owner = this,
            resultListener = PanelViewHolder(),
            delegate = AdDelegate(this),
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
        return o0o0O0.o00oO0O(
            inflater,
            R.layout.lfx, container,
            false
        )
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 43)
        }
    }
}
