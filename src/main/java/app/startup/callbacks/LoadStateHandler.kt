/*
 * Reacts to splash ad load events by their state ordinal. For 3 it gives the ad container a white
 * background and refreshes the logo, and for 4 it records result -1. For 6 or 7 it records -3 or
 * -2 and closes the splash. Other states only produce the debug log.
 */
package app.startup.callbacks

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.core.init.base.log.printer.LogPrinter
import app.core.util.common.helper.Utils
import app.ui.adapt.model.Consumer
import app.ui.adapt.loader.splash.event.LoadEvent
import app.ui.startup.databinding.SplashAdBinding
import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0

class LoadStateHandler<T>(
    val owner: SplashAdFragment
) : Consumer<LoadEvent> {
    override fun accept(loadState: LoadEvent) {
        if (Utils.isLoggable(1)) {
            val logMsg = oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 19) + loadState.state
            LogPrinter.debug(logMsg.toString())
        }
        // Matching on ordinal ties each branch to the enum's declaration order, so reordering or
        // inserting states changes which branch runs.
        when (loadState.state.ordinal) {
            3 -> {
                val viewBinding = owner.requireBinding() as SplashAdBinding
                val rootLayout: View = viewBinding.adContainer
                // -1 as an ARGB int is opaque white.
                val whiteBackground = ColorDrawable(-1)
                @Suppress("DEPRECATION")
                rootLayout.setBackgroundDrawable(whiteBackground)
                val appLogoView: AppCompatImageView = (owner.requireBinding() as SplashAdBinding).logoView
                Utils.updateView(appLogoView)
            }
            4 -> SplashAdFragment.resultOf(owner).setResult(-1)
            // The result is set before closing, so it is already recorded when the splash closes.
            6 -> {
                SplashAdFragment.resultOf(owner).setResult(-3)
                SplashAdFragment.closeSplash(owner)
            }
            7 -> {
                if (Utils.isLoggable(3)) {
                    LogPrinter.warn(oOOOO0o0.oOOOO0o0(byteArrayOf(), 27).toString())
                }
                SplashAdFragment.resultOf(owner).setResult(-2)
                SplashAdFragment.closeSplash(owner)
            }
            else -> {}
        }
    }
}
