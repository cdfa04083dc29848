/*
 * Fills a title, subtitle, button, icon and label from the shared view model's current page and
 * plays a helper animation over the button. On first visibility it either reports false to the
 * dismiss callback or attaches the animation, now or after layout; onDestroyView removes the
 * stored animation view.
 */
package app.ui.fingerprint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.core.fragment.visible.BaseFragment
import app.ui.adapt.model.ResultCallback
import app.battery.scenes.FragmentTabsProvider
import app.broadcast.dispatch.SplashAdViewModel
import app.feature.main.home.view.databinding.FingerprintBinding
import com.tz.gg.zz.utils.FingerHelper
import common.kit.util.delegate.CoroutineUtils
import oO0OOo0O.OoOOO00.oOooOoO

class FingerprintFragment : BaseFragment() {

    companion object {
        init {
            oOooOoO.oo0oOO(byteArrayOf(), 38)
        }

        /**
         * The callback is set before returning, so onFirstVisible can already use it.
         */
        fun findFragment(callback: ResultCallback<Fragment, Boolean>): Fragment =
            FingerprintFragment().apply { dismissCallback = callback }
    }

    /**
     * Scoped to the activity, so fragments of that activity get the same SplashAdViewModel
     * instance.
     */
    val viewModel by CoroutineUtils.createLazy {
        ViewModelProvider(
            requireActivity()
        ).get(SplashAdViewModel::class.java)
    }

    val fingerprintBinding get() = binding as FingerprintBinding

    var dismissCallback: ResultCallback<Fragment, Boolean>? = null
    var fingerprintView: View? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = FingerprintBinding.inflate(inflater, container, false)

    val fingerHelper by CoroutineUtils.createLazy {
        FingerHelper(
            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 130),
            oOooOoO.oo0oOO(byteArrayOf(), 27),
            true,
            this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // fingerprintView stays null when no animation was attached.
        fingerHelper.removeFromParent(fingerprintView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val currentPage = viewModel.currentPage()

        if (currentPage !is FragmentTabsProvider) {
            // Any other page ends the flow with a false result; clearing the callback stops it
            // firing twice.
            dismissCallback?.onEvent(this, false)
            dismissCallback = null
        } else {
            fingerprintBinding.apply {
                title.text = viewModel.currentPage().getFragment().title
                subtitle.text = viewModel.currentPage().getFragment().description
                button.text = viewModel.currentPage().getFragment().shortcutId
                currentPage.pendingRef.get()?.let {
                    icon.setImageDrawable(it.icon)
                    label.text = it.shortcutId
                }
                // Attached now only if the button has finished a layout with none pending;
                // otherwise FingerprintLayoutListener attaches it after the next layout.
                if (button.isLaidOut && !button.isLayoutRequested) {
                    if (isVisible)
                        fingerprintView = fingerHelper.attachAnimation(
                            container,
                            button,
                            scale = 130f
                        )
                } else
                    button.addOnLayoutChangeListener(FingerprintLayoutListener(this@FingerprintFragment))
            }
        }

        // Set in both branches; after a false result the callback is already null, so a click only
        // broadcasts.
        fingerprintBinding.button.setOnClickListener(DismissClickListener(this))
    }

}
