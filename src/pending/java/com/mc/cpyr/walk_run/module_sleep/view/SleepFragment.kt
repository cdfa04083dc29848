package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import io.reactivex.rxkotlin.subscribeBy
import net.walkrun.app.main.R
import shared.router.navigation.core.RouterManager
import support.text.TextDecoder
import shared.ui.feature.base.ad.AdPageManager
import shared.ui.feature.base.listener.SimpleAdListener
import shared.ui.feature.base.message.ApiErrorModelManager
import shared.ui.feature.base.mvvm.BaseFragment
import shared.ui.feature.base.mvvm.BaseViewModel
import shared.ui.feature.sleep.home.data.entity.SleepRecord
import shared.ui.feature.sleep.home.databinding.SleepFragmentBinding
import shared.ui.feature.sleep.home.viewmodel.SleepViewModel
import shared.ui.feature.sleep.home.widget.SleepAdStyle
import shared.ui.feature.sleep.home.widget.dialog.SleepConfirmDialog
import shared.view.dialog.base.result.ResultDialog
import shared.view.host.task.scope.FragmentTask
import support.text.StringDecoder

@Route(path = "/sleep/page/home")
class SleepFragment : BaseFragment() {

    val sleepViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SleepViewModel::class.java)
    }

    override val viewModel: BaseViewModel
        get() = sleepViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return SleepFragmentBinding.inflate(
            inflater,
            container,
            false,
        )
    }

    override fun initLayout() {
        (binding as SleepFragmentBinding).setViewModel(sleepViewModel)

        (binding as SleepFragmentBinding).titleBar.setBackClickListener(View.OnClickListener {
            requireActivity().finish()
        })

        (binding as SleepFragmentBinding).titleBar.setMenuClickListener(View.OnClickListener {
            RouterManager.navigation(requireContext(), TextDecoder.decode(byteArrayOf(), 234))
        })

        AdPageManager.browserAdPage.apply {
            loadAd(
                StringDecoder.decode(byteArrayOf(), 231),
                (binding as SleepFragmentBinding).adContainer,
                this@SleepFragment,
                SimpleAdListener(),
                SleepAdStyle.DEFAULT
            )
        }

        sleepViewModel.isSleeping.observe(this) {
            if (it) {
                (binding as SleepFragmentBinding).sleepButton.run {
                    background = DrawableLoader.Builder(Shape.RECTANGLE).run {
                        setCornerRadiusLoader(24f)
                        setGradientColor(
                            DrawableLoader.GradientAngle.LEFT_RIGHT,
                            TextDecoder.decode(byteArrayOf(), 55),
                            StringDecoder.decode(byteArrayOf(), 254),
                            ""
                        )
                        build()
                    }
                    text = TextDecoder.decode(byteArrayOf(), 56)
                }
            } else {
                (binding as SleepFragmentBinding).sleepButton.run {
                    background = DrawableLoader.Builder(Shape.RECTANGLE).run {
                        setCornerRadiusLoader(24f)
                        setGradientColorRes(
                            DrawableLoader.GradientAngle.LEFT_RIGHT,
                            R.color.sleep_button_start_color,
                            R.color.sleep_button_end_color,
                            -1
                        )
                        build()
                    }
                    text = TextDecoder.decode(byteArrayOf(), 223)
                }
            }
            sleepViewModel.refresh()
        }

        (binding as SleepFragmentBinding).sleepButton.setOnClickListener(::onClick)
        (binding as SleepFragmentBinding).sleepButton.setOnLongClickListener(::onLongClick)
    }

    private fun onClick(view: View) {
        sleepViewModel.apply {
            if (view is AppCompatButton) {
                if (isSleeping.value == false) {
                    if (startTime == 0L) {
                        startTime = System.currentTimeMillis()
                        sleepInfo.records.add(SleepRecord(startTime, null))
                        saveRecords()
                    }

                    isSleeping.setValue(true)
                    refresh()
                }
            }
        }
    }

    private fun onLongClick(view: View): Boolean {
        if (sleepViewModel.isSleeping.value == false) return true
        // a session shorter than three minutes is ended without asking for confirmation
        val needStop = System.currentTimeMillis() - sleepViewModel.startTime < 180_000
        if (needStop) {
            ApiErrorModelManager.showToast(TextDecoder.decode(byteArrayOf(), 192))
            sleepViewModel.endSleep((binding as SleepFragmentBinding).sleepButton)
            return true
        }

        val dialog: ResultDialog<Int> = SleepConfirmDialog()
        dialog.showForResult(childFragmentManager, StringDecoder.decode(byteArrayOf(), 158))
            .subscribeBy(onNext = {
                FragmentTask.with(this).start { }
                sleepViewModel.endSleep((binding as SleepFragmentBinding).sleepButton)
            })
        return true
    }
}
