package app.ui.list.fragment

import androidx.lifecycle.ViewModelProvider
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.core.scenes.databinding.SceneTextBinding
import ad.scenes.loading.PageViewModelFactory
import ad.scenes.loading.ScenesViewModel
import net.mobile.scenes.app.R

class SceneTextFragment : BaseBindingFragment() {

    override fun getLayoutId(): Int = R.layout.nwx

    override fun initView(): Unit = (mBinding as SceneTextBinding).run {
        titleView.text = (mModel as ScenesViewModel).sceneSetting.title
        contentView.text = (mModel as ScenesViewModel).sceneSetting.content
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
