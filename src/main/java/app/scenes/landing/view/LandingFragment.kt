/*
 * Picks a landing style when the fragment is constructed, based on the current vest. initView then
 * shows the scene's landing in one container and, for some styles, a single- or multi-scene
 * content fragment in another. The view model is taken at activity scope, so it holds the scene
 * that both the landing and trackLanding read. The toolbar's navigation button and the system back
 * press both report an event through trackLanding, route elsewhere with ARouter and finish the
 * host activity. The sceneType that initView sets decides which parameters that event carries.
 */
package app.scenes.landing.view

import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.crashreport.FragmentNavigator as FragmentHelper
import com.app.scenes.databinding.FragmentScenesLandingBinding
import ad.scenes.loading.ScenesViewModel
import ad.scenes.loading.PageViewModelFactory as ScenesViewModelFactory
import com.app.scenes.ui.landing.view.content.MultiSceneFragment
import com.app.scenes.ui.landing.view.content.SingleSceneFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.proxy.config.CfgListenerDispatcher as Tracker
import app.util.codec.StringCipher
import com.widget.theme.style.drawable.util.DrawLayoutUtils

import kotlin.random.Random

import net.sceneapp.main.app.R

import support.text.StringDecoder

class LandingFragment :
    BaseBindingFragment<FragmentScenesLandingBinding, BaseViewModel>() {

    /**
     * Fixed for the fragment's lifetime, so the landing and the content choice in initView always
     * agree on one style.
     */
    private val landingStyle: ScenesLandingStyle

    init {
        // Candidate styles depend on the current vest; news is always available.
        val styles = ArrayList<ScenesLandingStyle>()
        if (ScenesManager.getInstance().vest == ScenesManager.Vest.WIFI) {
            styles.add(ScenesLandingStyle.SPEED)
        }
        if (ScenesManager.getInstance().vest == ScenesManager.Vest.CLEAN) {
            styles.add(ScenesLandingStyle.CLEAN)
        }
        styles.add(ScenesLandingStyle.NEWS)
        // The vest cannot be both WIFI and CLEAN, so there are at most two candidates. A WIFI vest
        // picks SPEED or NEWS with equal chance; any vest other than WIFI or CLEAN always gets
        // NEWS.
        landingStyle = styles.random(Random)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scenes_landing
    }

    override fun initData() {
    }

    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity, so this returns the same ScenesViewModel instance that other
        // fragments in the activity get.
        val viewModel = ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        return viewModel
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        activity?.onBackPressedDispatcher?.addCallback(BackPressedCallback())
        mBinding.toolbarLayout.statusBarView.apply {
            this.setBackgroundResource(DrawLayoutUtils.getBackgroundRes(requireContext()))

        }


        mBinding.toolbarLayout.toolbar.apply {
            // mModel is the object getViewModel returned, so this cast matches the type created
            // there.
            val vm = mModel as ScenesViewModel
            this.title = vm.getSceneSetting().title
            this.setNavigationOnClickListener {
                trackLanding(this@LandingFragment)
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 46)).navigation()
                requireActivity().finish()
            }
        }
        (mModel as ScenesViewModel).scene.showLanding(requireActivity(), mBinding.landingContainer, landingStyle)

        // Pick the content fragment for the landing style and record the scene type (201 multi, 202 single).
        val contentScene = (mModel as ScenesViewModel).scene
        val hostActivity = requireActivity()
        val container: ViewGroup = mBinding.contentContainer
        val style = landingStyle
        // Branches on the enum's ordinal rather than its name, so reordering ScenesLandingStyle
        // changes which fragment is shown.
        val content: BaseBindingFragment<*, *>? = when (style.ordinal) {
            1, 2 -> {
                val sceneCount = contentScene.getSceneList()?.size
                // Fewer than three scenes gives a single-scene view. For example, 2 scenes sets
                // type 202, while 5 scenes sets type 201 and a multi-scene view.
                if (sceneCount!! < 3) {
                    contentScene.sceneType = 202
                    SingleSceneFragment()
                } else {
                    contentScene.sceneType = 201
                    MultiSceneFragment()
                }
            }
            7 -> {
                contentScene.sceneType = 202
                SingleSceneFragment()
            }
            else -> null
        }
        // Styles outside ordinals 1, 2 and 7 show no content fragment and leave sceneType
        // unchanged.
        if (content != null) {
            FragmentHelper.showFragment(hostActivity.supportFragmentManager, content, container.id, "")
        }
    }

    companion object {
        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 111)
        }

        /**
         * Builds the tracking parameters from the shared scene. For a multi-scene type, the
         * selected scene titles are each followed by "+", so titles A and B give "A+B+". A
         * single-scene type adds a fixed decoded value instead, and every call adds the info path
         * and one more fixed pair.
         */
        private fun trackLanding(landing: LandingFragment) {
            val scene = (landing.mModel as ScenesViewModel).scene
            val info = scene.getInfo()
            val params = HashMap<String, String>()
            var names = ""
            scene.selectedIds.forEach {
                val title = scene.getSceneTitle(it)
                names = "$names$title+"
            }
            // Any other sceneType adds no type-specific parameter.
            when (scene.sceneType) {
                201 -> {
                    params[StringDecoder.decode(byteArrayOf(), 18)] = names
                }
                202 -> {
                    params[StringCipher.decode(byteArrayOf(), 166)] = StringCipher.decode(byteArrayOf(), 20)
                }
            }
            params[StringDecoder.decode(byteArrayOf(), 61)] = info.path
            params[StringCipher.decode(byteArrayOf(), 156)] = StringCipher.decode(byteArrayOf(), 241)
            Tracker.trackEvent(StringCipher.decode(byteArrayOf(), 185), params)
        }
    }


    /**
     * Enabled from creation, so it intercepts back presses for as long as it stays registered, and
     * it ends the activity the same way the toolbar's navigation button does.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            trackLanding(this@LandingFragment)
            ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 86)).navigation()
            requireActivity().finish()
        }

    }

}
