/*
 * Shows the current scene setting's title and description in two text views. It reads them from a
 * ScenesViewModel that getViewModel obtains through the hosting activity's ViewModelProvider, so
 * sibling fragments in that activity share one model instance.
 */
package app.ui.list.fragment

import androidx.lifecycle.ViewModelProvider
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.core.scenes.databinding.SceneInfoBinding
import ad.scenes.loading.PageViewModelFactory
import ad.scenes.loading.ScenesViewModel
import net.mobile.scenes.app.R

class SceneInfoFragment : BaseBindingFragment<SceneInfoBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.amv

    /**
     * Both casts assume the binding and the model have these exact types; a mismatch throws
     * ClassCastException.
     */
    override fun initView(): Unit = (mBinding as SceneInfoBinding).run {
        titleView.text = (mModel as ScenesViewModel).getSceneSetting().title
        contentView.text = (mModel as ScenesViewModel).getSceneSetting().description
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            PageViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }
}
