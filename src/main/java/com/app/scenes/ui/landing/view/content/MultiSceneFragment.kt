/*
 * Fragment that fills its titles view from the scene model it shares with the hosting activity.
 */
package com.app.scenes.ui.landing.view.content

import androidx.lifecycle.ViewModelProvider
import ad.scenes.loading.PageViewModelFactory
import ad.scenes.loading.ScenesViewModel
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import com.app.scenes.databinding.SceneMultiBinding
import net.candroidnfq.rkcctssonar.ixk.R

// The landing's content for several scenes: the titles of the scenes picked with this one, one a line.
class MultiSceneFragment : BaseBindingFragment<SceneMultiBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.scenes_multi

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), PageViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView() {
        val scene = (mModel as ScenesViewModel).scene
        // A null scene list gives an empty text; two scenes give their two titles joined by a
        // single newline.
        mBinding.titlesView.text = scene.getSceneList().orEmpty().joinToString("\n") { scene.getSceneTitle(it) }
    }

    override fun initData() {}
}
