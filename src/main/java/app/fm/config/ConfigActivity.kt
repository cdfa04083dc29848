/*
 * Shows a loading screen that runs two steps in order through a StepRunner on the lifecycle scope.
 * The first shows a spinner dialog and waits for a Boolean load result. The second waits for a
 * non-null Session, then routes to "/app/main" and finishes. A false load result reveals the empty
 * view, whose button reruns both steps. The session observer uses navigationStarted and
 * timeoutTimer to start one timeout timer per wait and to cancel it once a session arrives.
 */
package app.fm.config

import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import oO0OOo0O.OoOOO00.oOooOoO
import com.common.kit.app.base.ui.BaseActivity
import com.common.kit.app.base.helper.StepRunner
import com.common.kit.app.base.helper.TimeoutTimer
import com.fm.app.databinding.ActivityLoadingBinding
import app.ad.idle.EmptyViewUpdater
import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import com.feature.core.loading.module.state.DialogLoadStep
import app.dialog.pop.SpinnerDialogFragment
import com.shared.core.data.session.AppController
import com.shared.core.data.session.Session
import app.util.text.codec.bytes.ByteStringDecoder
import net.fm.app.main.R

@Route(path = "/app/fm/config")
class ConfigActivity : BaseActivity() {

    lateinit var binding: ActivityLoadingBinding
    /**
     * Kept on the activity so the session observer can cancel the timer it started once a session
     * arrives.
     */
    var timeoutTimer: TimeoutTimer.Handle? = null
    /**
     * True while a timeout is armed for the session wait; compareAndSet lets only the first
     * session update start a timer.
     */
    val navigationStarted = AtomicBoolean(false)

    override fun onCreate() {
        // Leave fullscreen and let the content extend under the system bars
        val attributes = window.attributes
        attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.attributes = attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loading)

        runSteps()

        // Retry path: after a false load result this button starts a fresh StepRunner with new
        // instances of both steps.
        binding.mainEmpty.setBtnClickListener(android.view.View.OnClickListener {
            runSteps()
        })
    }

    fun runSteps() {
        val scope = lifecycleScope
        // StatusProbe is added before MainRouteStep; run suspends, so it is launched in
        // lifecycleScope and is cancelled along with the activity's lifecycle.
        StepRunner(null)
            .apply {
                addStep(StatusProbe())
                addStep(MainRouteStep())
            }
            .let { flow -> scope.launch { flow.run() } }
    }

    inner class StatusProbe : StepRunner.Step() {
        override suspend fun run(): Any = suspendCoroutine<Boolean> { cont ->
            val stepCont = StepRunner.StepContinuation(cont)
            var pending: LiveData<Boolean>? = null
            val loadingFlag = BalanceRepository.loadingFlag
            loadingFlag.set(false)

            val weakFmActivity = WeakReference(this@ConfigActivity)

            if (loadingFlag.get()) {
                BalanceRepository.logger().log(oOooOoO.oo0oOO(byteArrayOf(), 197))
            } else {
                val resultLiveData = MutableLiveData<Boolean>()
                pending = resultLiveData

                val activity = weakFmActivity.get()
                BalanceRepository.checkContext(activity)
                val fragmentManager = BalanceRepository.getFragmentManager(activity)
                val viewModel = BalanceRepository.getLifecycleScope(activity)

                // Marks a load as in progress before the dialog is shown and DialogLoadStep is
                // launched with resultLiveData.
                loadingFlag.compareAndSet(false, true)
                val dialog = SpinnerDialogFragment()
                dialog.showWithScope(fragmentManager, ByteStringDecoder.decode(byteArrayOf(), 159))
                    .launch(block = DialogLoadStep(viewModel, resultLiveData, dialog))
            }

            // Observing with the activity as owner ties the wait to its lifecycle;
            // EmptyStateObserver resumes this step with the posted Boolean.
            pending?.observe(this@ConfigActivity, EmptyStateObserver(stepCont))
        }

        inner class EmptyStateObserver(private val cont: Continuation<Boolean>)
            : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                if (b) {
                    cont.resume(true)
                } else {
                    // A false result makes the empty view and its retry button visible before the
                    // step resumes.
                    binding.mainEmpty.visibility = android.view.View.VISIBLE
                    cont.resume(false)
                }
            }
        }
    }

    inner class MainRouteStep : StepRunner.Step() {
        override suspend fun run(): Any = suspendCoroutine<Boolean> { cont ->
            val stepCont = StepRunner.StepContinuation(cont)
            val sessionData = AppController.sessionHolder

            // This step completes only through MainNavObserver, when a non-null Session is
            // observed.
            sessionData.observe(this@ConfigActivity, MainNavObserver(stepCont))
        }

        inner class MainNavObserver(val cont: Continuation<Boolean>)
            : Observer<Session?> {
            val host get() = this@ConfigActivity
            override fun onChanged(session: Session?) {
                // On the first update, for example a null session, a timer is started with 5000
                // and EmptyViewUpdater; later updates in the same wait start no extra timer.
                if (navigationStarted.compareAndSet(false, true)) {
                    timeoutTimer = TimeoutTimer(lifecycleScope).start(5000, EmptyViewUpdater(this))
                }
                if (session != null) {
                    // Clears the flag and cancels the timer before routing to the main screen and
                    // closing this one, so a later wait can arm a new timer.
                    navigationStarted.set(false)
                    timeoutTimer?.cancel()
                    ARouter.getInstance().build("/app/main").navigation()
                    finish()
                    cont.resume(false)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
