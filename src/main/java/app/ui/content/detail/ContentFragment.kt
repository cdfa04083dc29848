/*
 * Shows a child fragment inside this fragment's layout and then records a tracking event for the
 * current scene. In initView, NavigationController supplies the fragment, and FragmentSwitcher
 * places it in R.id.fragment_container through childFragmentManager. After that, an event is sent
 * whose map includes the scene path. The ScenesViewModel comes from the activity scope, so this
 * scene is shared with anything else in that activity.
 */
package app.ui.content.detail

import ad.scenes.loading.PageViewModelFactory
import ad.scenes.loading.ScenesViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.crashreport.FragmentNavigator as FragmentSwitcher
import app.navigation.fragment.NavigationController
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import androidx.databinding.ViewDataBinding
import net.candroidnfq.rkcctssonar.ixk.R
import oO0OOo0O.OoOOO00.oOooOoO

class ContentFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    // Scoped to the hosting activity
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), PageViewModelFactory()).get(ScenesViewModel::class.java)


    override fun getLayoutId(): Int = R.layout.fragment_content
    override fun initView() {

        // A null result from createFragment skips both the display and the event, because both
        // steps run inside also.
        NavigationController.instance
            .createFragment(0, oOooOoO.oo0oOO(byteArrayOf(), 92))?.also { targetFragment ->
                FragmentSwitcher.showFragment(
                    childFragmentManager,
                    targetFragment,
                    R.id.fragment_container,
                    oOooOoO.oo0oOO(byteArrayOf(), 1)
                )

                // This cast assumes mModel holds the ScenesViewModel that getViewModel returns.
                val info = (mModel as ScenesViewModel).scene.getInfo()
                CfgListenerDispatcher.trackEvent(
                    ByteStringDecoder.decode(byteArrayOf(), 133),
                    HashMap<String, String>().also {
                        it[ByteStringDecoder.decode(byteArrayOf(), 151)] = ByteStringDecoder.decode(byteArrayOf(), 93)
                        it[oOooOoO.oo0oOO(byteArrayOf(), 127)] = info.path
                        it[ByteStringDecoder.decode(byteArrayOf(), 147)] = ByteStringDecoder.decode(byteArrayOf(), 190)
                    }
                )

            }

    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
