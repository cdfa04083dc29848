/*
 * Shows a two-column grid of icon items from an activity-scoped ToolsViewModel and keeps the
 * shared torch switched off around this screen's lifecycle. initView sets up the title bar, the
 * toolbar and the grid layout, and initObserver attaches the lazily built adapter and replaces its
 * items on each toolsData emission. TorchController is a shared singleton: this fragment writes
 * its cameraManager and isOn flag, and turns the torch off in onStop and onDestroyView.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import support.text.StringDecoder
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.cache.info.AppContext as AppContextHolder
import app.module.scenes.databinding.FragmentToolsBinding
import app.scenes.model.tools.ToolsItemClickListener
import app.scenes.model.tools.ToolsViewModel
import app.scenes.model.tools.ViewModelFactory as ToolsViewModelFactory
import app.ui.items.model.IconItem
import app.hardware.torch.TorchController
import app.ui.banner.adapter.BannerAdapter
import app.util.log.LogUtils
import app.util.text.codec.bytes.ByteStringDecoder
import net.cleanup.scenes.res.R

/**
 * Registered with ARouter under this path, so it can be opened by path.
 */
@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseBindingFragment<FragmentToolsBinding, ToolsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_tools

    /**
     * Built on first access. Its BannerAdapter provider renders each IconItem and passes clicks to
     * ToolsItemClickListener, which gets both this fragment and the adapter.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            val provider = BannerAdapter()
            provider.clickListener = ToolsItemClickListener(this@ToolsFragment, this)
            register(IconItem::class.java, provider)
        }
    }

    /**
     * The ViewModel is scoped to the host activity, so the same ToolsViewModel and its toolsData
     * outlive this fragment's view.
     */
    override fun getViewModel(): ToolsViewModel {
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun initData() {
        LogUtils.logError(
            ByteStringDecoder.decode(byteArrayOf(), 129), ByteStringDecoder.decode(byteArrayOf(), 76) + this
        )
    }

    override fun initObserver() {
        super.initObserver()
        LogUtils.logError(
            StringDecoder.decode(byteArrayOf(), 178), ByteStringDecoder.decode(byteArrayOf(), 248) + this
        )
        (mModel as ToolsViewModel).toolsData.observe(viewLifecycleOwner, Observer {
            //rv 设置数据
            val rv = (mBinding as FragmentToolsBinding).recyclerView
            // The adapter is attached only once, and later emissions reuse it.
            if (rv.adapter == null) {
                rv.adapter = adapter
            }
            // A fresh list is built on each emission, so a null items value empties the grid
            // instead of keeping old entries.
            val data = arrayListOf<IconItem>()
            it.items?.let { t ->
                data.addAll(t)
            }
            adapter.items = data
            // A full refresh, because the whole list is replaced.
            adapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        LogUtils.logError(
            StringDecoder.decode(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 184) + this
        )
        // isOn is cleared both before and after the camera manager is assigned.
        TorchController.isOn = false
        //初始化摄像头 并关闭
        TorchController.cameraManager = AppContextHolder.getContext()
            .getSystemService(StringDecoder.decode(byteArrayOf(), 32)) as CameraManager
        TorchController.isOn = false

        (mBinding as FragmentToolsBinding).titleBar.titleBar.apply {
            setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 244)))
        }
        //设置 tool bar
        (mBinding as FragmentToolsBinding).titleBar.toolbar.apply {
            title = StringDecoder.decode(byteArrayOf(), 205)
            setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Hands off to the host activity's back handling. Nothing happens if the
                    // fragment is detached.
                    activity?.onBackPressed()
                }
            })
        }
        (mBinding as FragmentToolsBinding).recyclerView.apply {
            // Two columns, so five items fill three rows and the last row holds one item.
            layoutManager = GridLayoutManager(this@ToolsFragment.context, 2)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is turned off whenever the view is destroyed, and then the grid is rebound.
        TorchController.turnOffTorch()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Stopping the screen also turns the torch off, so it does not stay lit while the fragment
        // is not visible.
        TorchController.turnOffTorch()
        adapter.notifyDataSetChanged()
    }
}
