/*
 * Drives the sleep-timer screen: it binds a timer view model to the layout and loads an ad into
 * its container. It turns taps and long presses on the sleep button into start and stop actions on
 * that view model. An observer on the model's running flag restyles the button and refreshes the
 * elapsed time whenever the flag changes. A tap only starts a session, and a long press only ends
 * one, either at once or after a confirmation dialog.
 */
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
import net.candroidnfq.rkcctssonar.ixk.R
import app.network.sync.RouteNavigator as RouterManager
import support.text.TextDecoder
import ad.ui.dialog.AdLoader
import app.ui.holder.CardHolder as SimpleAdListener
import app.ui.common.ToastUtils as ApiErrorModelManager
import shared.ui.feature.base.mvvm.BaseFragment
import app.main.core.base.viewmodel.BaseViewModel
import app.main.core.feature.sleep.model.RecordList.Session as SleepRecord
import shared.ui.feature.sleep.home.databinding.SleepFragmentBinding
import app.sleep.vm.TimerViewModel as SleepViewModel
import app.feature.walk.home.movement.list.CardAdListener as SleepAdStyle
import shared.ui.feature.sleep.home.widget.dialog.SleepConfirmDialog
import shared.view.dialog.base.result.ResultDialog
import shared.view.host.task.scope.FragmentTask
import app.sleep.dialog.SleepDialogLauncher
import support.text.StringDecoder

/**
 * ARouter registers this fragment under the path so it can be opened by route rather than by
 * class.
 */
@Route(path = "/sleep/page/home")
class SleepFragment : BaseFragment() {

    /**
     * Created on first access and scoped to this fragment; NewInstanceFactory needs the view model
     * to have a no-argument constructor.
     */
    val sleepViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SleepViewModel::class.java)
    }

    /**
     * Hands the same lazily created instance to the base fragment.
     */
    override val viewModel: BaseViewModel
        get() = sleepViewModel

    /**
     * Every cast of binding to SleepFragmentBinding in this class depends on this method returning
     * that type.
     */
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
            RouterManager.navigate(requireContext(), TextDecoder.decode(byteArrayOf(), 234))
        })

        AdLoader.apply {
            loadAd(
                StringDecoder.decode(byteArrayOf(), 231),
                (binding as SleepFragmentBinding).adContainer,
                this@SleepFragment,
                SimpleAdListener(),
                SleepAdStyle.DEFAULT
            )
        }

        // Because this observer runs on every change of the flag, it applies the running style
        // when a session starts and the idle style when it stops.
        sleepViewModel.running.observe(this) {
            if (it) {
                (binding as SleepFragmentBinding).sleepButton.run {
                    background = DrawableLoader.Builder(Shape.RECTANGLE).run {
                        cornerRadius(24f)
                        gradient(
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
                        cornerRadius(24f)
                        gradient(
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
            // Refreshing here keeps the elapsed display in step with each state change, not only
            // with clicks.
            sleepViewModel.updateElapsed()
        }

        (binding as SleepFragmentBinding).sleepButton.setOnClickListener(::onClick)
        (binding as SleepFragmentBinding).sleepButton.setOnLongClickListener(::onLongClick)
    }

    /**
     * A tap does nothing unless the view is an AppCompatButton and running is exactly false; a
     * null value also skips it.
     */
    private fun onClick(view: View) {
        sleepViewModel.apply {
            if (view is AppCompatButton) {
                if (running.value == false) {
                    // A zero start time marks a new session, so resuming does not reset the start
                    // or add a second record.
                    if (startMillis == 0L) {
                        startMillis = System.currentTimeMillis()
                        // The session is stored with a null end, left open until it is stopped.
                        recordList.sessions.add(SleepRecord(startMillis, null))
                        loadRecord()
                    }

                    running.setValue(true)
                    updateElapsed()
                }
            }
        }
    }

    private fun onLongClick(view: View): Boolean {
        // Only an explicit false returns early; a null value falls through to the stop logic.
        if (sleepViewModel.running.value == false) return true
        // a session shorter than three minutes is ended without asking for confirmation
        val needStop = System.currentTimeMillis() - sleepViewModel.startMillis < 180_000
        // For example, a session started 100 seconds ago gives 100_000, which is below 180_000, so
        // it shows the toast and toggles at once.
        if (needStop) {
            ApiErrorModelManager.showToast(TextDecoder.decode(byteArrayOf(), 192))
            sleepViewModel.onToggleClick((binding as SleepFragmentBinding).sleepButton)
            return true
        }

        val dialog: ResultDialog<Int> = SleepConfirmDialog()
        // For each result the dialog emits, the task is started and the button is toggled; the
        // emitted value itself is not read.
        dialog.showForResult(childFragmentManager, StringDecoder.decode(byteArrayOf(), 158))
            .subscribeBy(onNext = {
                FragmentTask.with(this).start(SleepDialogLauncher(this)::run)
                sleepViewModel.onToggleClick((binding as SleepFragmentBinding).sleepButton)
            })
        // Returning true consumes the long press, so a normal click is not also delivered.
        return true
    }
}
