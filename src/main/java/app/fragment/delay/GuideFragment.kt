/*
 * Shows a guide screen and logs its lifecycle through analytics calls. On first visibility it
 * sends an event, launches a coroutine in viewScope, loads and plays an animation from decoded
 * asset names, and copies the subtitle and footer text from the shared state. When the view is
 * destroyed it sends a second event with the same analytics params.
 */
package app.fragment.delay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.ads.ui.fragment.base.BaseFragment
import app.feature.core.stats._E
import app.feature.core.ui.databinding.layout.GuideBinding
import app.broadcast.dispatch.SplashAdViewModel
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.fragment.state.StateMapping
import kotlinx.coroutines.launch
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.ViewModelProvider

class GuideFragment : BaseFragment<GuideBinding>() {
    lateinit var fragmentStates: StateMapping<Fragment, Boolean>

    /**
     * This is lazy and scoped to the host activity, so it shares state with other users of that
     * activity. It must first be read only after the fragment is attached, because requireActivity
     * throws before that.
     */
    val viewModel: SplashAdViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SplashAdViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): GuideBinding {
        return GuideBinding.inflate(inflater, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // xor-chained byte decoding
        val bs = byteArrayOf()
        // Walks from the end down to index 1, so each byte is xored with its predecessor before
        // that byte changes, and index 0 stays as it is. For example, [1,3,6] becomes [1,2,5].
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decodeInPlace(bs, 144)
        _E(String(bs, Charsets.UTF_8), viewModel.uiAnalytics.params)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // xor-chained byte decoding
        val bs = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(bs, 219)
        _E(String(bs, Charsets.UTF_8), viewModel.uiAnalytics.params)
        viewScope.launch(block = ShowGuideBlock(this, null))

        val guideBinding = binding
        // The asset folder is set before the animation is loaded and played.
        guideBinding.animationView.setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 37))
        guideBinding.animationView.setAnimation(oOooOoO.oo0oOO(byteArrayOf(), 191))
        guideBinding.animationView.playAnimation()

        // The text is copied once here, so later changes to the state do not reach these views.
        val menuItem = viewModel.state.menuItem
        guideBinding.subtitleView.text = menuItem.subtitle
        guideBinding.footerView.text = menuItem.footer
    }

    companion object {
        /**
         * Runs once when the class is first initialized; the decoded string is built and then
         * dropped.
         */
        init {
            // xor-chained byte decoding; the result is not kept
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bs, 98)
            String(bs, Charsets.UTF_8)
        }
    }
}
