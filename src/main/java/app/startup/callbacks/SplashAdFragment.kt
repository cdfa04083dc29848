/*
 * Shows the splash ad page and waits at most five seconds for an ad decision. initLayout starts a
 * countdown that, unless cancelled through countdown, sets result code -3 on the activity after
 * 5000 ms and finishes it. Meanwhile each non-null config from the ad registry's slots becomes an
 * AdDecision from its success flag, delivered to PageStateObserver while the view's lifecycle is
 * active.
 */
package app.startup.callbacks

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import app.ads.banner.AdRegistry
import app.base.core.lib.ui.fragment.BaseFragment
import app.ui.adapt.common.AdDecision
import app.ui.startup.databinding.SplashAdBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashAdFragment : BaseFragment<SplashAdBinding>() {

    var countdown: Job? = null

    fun requireBinding(): SplashAdBinding = binding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        SplashAdBinding.inflate(inflater, container, false)

    override fun initLayout() {
        countdown = viewScope.launch {
            delay(DECISION_TIMEOUT_MS)
            resultOf(this@SplashAdFragment).setResult(-3)
            closeSplash(this@SplashAdFragment)
        }
        val decision = MediatorLiveData<AdDecision>()
        decision.addSource(AdRegistry.getInstance().slots) { config ->
            if (config != null) decision.value = AdDecision(config.isSuccess())
        }
        decision.observe(viewLifecycleOwner, PageStateObserver<Any>(this))
    }

    companion object {
        private const val DECISION_TIMEOUT_MS = 5000L

        fun resultOf(fragment: SplashAdFragment): Activity = fragment.requireActivity()

        fun closeSplash(fragment: SplashAdFragment) {
            // Returns quietly when detached, and skips finish when the activity is already
            // finishing.
            val activity = fragment.activity ?: return
            if (!activity.isFinishing) activity.finish()
        }
    }
}
