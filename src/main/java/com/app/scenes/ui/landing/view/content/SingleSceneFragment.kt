/*
 * Fragment that shows one scene from the activity-scoped ScenesViewModel, read once in initView.
 */
package com.app.scenes.ui.landing.view.content

import androidx.lifecycle.ViewModelProvider
import ad.scenes.loading.PageViewModelFactory
import ad.scenes.loading.ScenesViewModel
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import com.app.scenes.databinding.SceneSingleBinding
import net.candroidnfq.rkcctssonar.ixk.R

// The landing's content for one scene: its icon and title.
class SingleSceneFragment : BaseBindingFragment<SceneSingleBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.scenes_single

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), PageViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView() {
        // Throws ClassCastException if mModel holds anything other than a ScenesViewModel.
        val scene = (mModel as ScenesViewModel).scene
        mBinding.iconView.setImageResource(scene.getIconRes())
        mBinding.titleView.text = scene.getInfo().title
    }

    override fun initData() {}
}
