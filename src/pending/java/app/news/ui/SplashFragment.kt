/*
 * Shows a splash screen that loads a composition through AdLoader into the animation view. Once
 * the image view is laid out, it shows a non-cancelable tip popup. It also binds an activity-wide
 * clock view model, starts a text animation tied to the view lifecycle, and embeds a child
 * fragment from the navigator. Its tag, ad request, log line, child-fragment tag and label are
 * rebuilt at runtime from byte arrays through StringDecoder or ByteStringDecoder. Every method
 * that touches the view casts binding to SplashBinding, the type inflateBinding returns.
 */
package app.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ads.lifecycle.BatteryMonitor
import app.ads.presenter.databinding.SplashBinding
import app.animation.AnimationHolder
import app.clock.ticker.ClockTicker
import app.core.ads.AdLoader
import app.core.ads.AdRequest
import app.core.lifecycle.register
import app.core.ui.BaseFragment
import app.lifecycle.LifecycleListener
import app.navigation.fragment.NavigationController
import app.news.ui.popup.DialogBuilder
import app.startup.tasks.AppConfig
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.launch
import net.dailynews.reader.app.R

class SplashFragment : BaseFragment() {

    companion object {
        @JvmField
        val TAG: String

        init {
            // XOR-chained byte decoding
            val bytes = byteArrayOf()
            // Walking downward XORs each byte with the still-unchanged byte before it, e.g.
            // [1,3,6] becomes [1,2,5].
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            StringDecoder.decodeInPlace(bytes, 156)
            TAG = String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one ClockTicker; first
     * access needs the fragment attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockTicker::class.java)
    }

    override fun initLayout() {
        // XOR-chained byte decoding
        val bytes = byteArrayOf()
        StringDecoder.decodeInPlace(bytes, 227)
        val request = AdRequest(String(bytes, Charsets.UTF_8), "")
        // The loaded result becomes the animation view's composition; the subscription is bound to
        // bindUntilDestroy().
        AdLoader(
            request
        ).bindTo(bindUntilDestroy()).subscribe {
            (binding as SplashBinding).animationView.setComposition(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (binding as SplashBinding).imageView.let { view ->
            view.post {
                // The posted block runs after layout, so it rechecks that the fragment still has a
                // context before building the dialog.
                if (view != null) {
                    context?.let {
                        val b = DialogBuilder()
                        b.cancelable = false
                        b.context = requireContext()
                        b.title = null
                        b.layoutRes = R.layout.popup_tip
                        b.dismissOnTouch = true
                        b.listener = LoadTabsAction(this)
                        b.dismissListener = DismissEnableListener(view)
                        b.show()

                        // Later clicks hand the same dialog builder and view to
                        // ToggleViewClickListener.
                        view.setOnClickListener(ToggleViewClickListener(b, view))
                    }
                }
            }
        }

        (binding as SplashBinding).viewModel = viewModel

        // Refreshes the view model's time inside the fragment's coroutine scope after binding it
        // to the layout.
        scope.launch {
            viewModel.refreshTime()
        }

        val logger = AppConfig.logger
        // XOR-chained byte decoding
        val bytes = byteArrayOf()
        StringDecoder.decodeInPlace(bytes, 5)
        logger.log(String(bytes, Charsets.UTF_8))

        // Observing with viewLifecycleOwner ties the observer to the view, not the fragment
        // instance.
        BatteryMonitor.stateObservable.observe(viewLifecycleOwner, StateObserver(this))

        val a = AnimationHolder()

        // Duration works out to 2800 ms.
        a.duration = (1000 * 2.8).toLong()

        this.viewLifecycleOwner.lifecycle.register(object : LifecycleListener {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
                // Starting on every onStart replays the text animation each time the view becomes
                // visible again.
                a.start((binding as SplashBinding).textView)
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The animator is nullable, so cancel only runs if an animation was created.
                a.animator?.cancel()
            }
        })

        val navigator = NavigationController.getNavigator()
        val fragment = navigator.createFragment(0, ByteStringDecoder.decode(byteArrayOf(), 131))

        // A restored child fragment already fills the container, so checking first avoids adding a
        // duplicate.
        if (fragment != null && childFragmentManager.findFragmentById(com.qq.e.R.id.container) == null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(com.qq.e.R.id.container, fragment, StringDecoder.decode(byteArrayOf(), 181))
            fragmentTransaction.commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as SplashBinding).textView.let {
            it.text = ByteStringDecoder.decode(byteArrayOf(), 51)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves attaching the root to the fragment machinery.
        return SplashBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
