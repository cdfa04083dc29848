/*
 * Plays an intro animation, then fills the title and description from the scene setting held by
 * the activity-scoped ScenesViewModel. For type 10 scenes under the CLEAN vest, it also gives the
 * ad container a fixed height.
 */
package app.ui.list.fragment

import androidx.lifecycle.ViewModelProvider
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.text.StringDecoder
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.core.scenes.databinding.SceneIntroBinding
import ad.scenes.loading.PageViewModelFactory
import ad.scenes.loading.ScenesViewModel
import net.mobile.scenes.app.R

class SceneIntroFragment : BaseBindingFragment<SceneIntroBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.mmh

    override fun initView(): Unit = (mBinding as SceneIntroBinding).run {
        animationView.apply {
            // Speed 1.0 plays at normal rate, and a repeat count of 1 adds one replay after the
            // first run.
            setAnimation(StringDecoder.decode(byteArrayOf(), 170))
            speed = 1.0F
            repeatCount = 1
            playAnimation()
        }
        titleView.text = (mModel as ScenesViewModel).getSceneSetting().title
        contentView.text = (mModel as ScenesViewModel).getSceneSetting().description
        when {
            // Type 10 scenes on the CLEAN vest get a fixed container height
            (mModel as ScenesViewModel).getSceneSetting().type == 10 && ScenesManager.getInstance().vest == ScenesManager.Vest.CLEAN -> {
                adContainer.apply {
                    // The height is in pixels. Assigning the params back and calling requestLayout
                    // makes the view measure again at 300 instead of the layout's value. A type 10
                    // scene under any other vest skips this branch and keeps the original height.
                    layoutParams.apply {
                        height = 300
                    }.let {
                        layoutParams = it
                    }
                    requestLayout()
                }
            }
        }
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * run after attachment.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            PageViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }
}
