/*
 * Puts the scene setting's title and description into the layout's two text views. The model comes
 * from the activity's ViewModelProvider through PageViewModelFactory, so it is the same instance
 * that other fragments of that activity read.
 */
package app.ui.list.fragment

import androidx.lifecycle.ViewModelProvider
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.core.scenes.databinding.SceneTextBinding
import ad.scenes.loading.PageViewModelFactory
import ad.scenes.loading.ScenesViewModel
import net.mobile.scenes.app.R

class SceneTextFragment : BaseBindingFragment<SceneTextBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.nwx

    override fun initView(): Unit = (mBinding as SceneTextBinding).run {
        titleView.text = (mModel as ScenesViewModel).getSceneSetting().title
        contentView.text = (mModel as ScenesViewModel).getSceneSetting().description
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Scoping to requireActivity ties the model's lifetime to the activity, not to this fragment's
     * view.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            PageViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }
}
