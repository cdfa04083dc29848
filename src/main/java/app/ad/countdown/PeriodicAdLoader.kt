/*
 * Shows a dialog and forwards the integer it emits to a callback, but only while ads are enabled.
 * When ads are off, requestCodeWithCountdown logs and shows a message instead. Otherwise it posts
 * a CountdownStarter through an AdCallbackHelper built on the host lifecycle owner. The starter
 * calls show2 and passes each emitted value to onResult.
 */
package app.ad.countdown

import android.app.Application
import app.ad.state.AdSwitch
import app.ads.state.core.callback.helper.AdCallbackHelper
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import core.base.common.ui.tool.log.TagLogger as AdLogger
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.dialog.BtnDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import support.text.StringDecoder
import net.candroidnfq.rkcctssonar.ixk.R
import app.util.message.core.MessageHelper

class PeriodicAdLoader(private var host: LifecycleOwner) {
    /**
     * Resolved once at construction and used only to read the notice string.
     */
    private val application: Application = AppComponentHolder.baseAppComponent.application()
    /**
     * Showing goes through this helper's post rather than happening inline, so when the dialog
     * appears depends on the helper.
     */
    private var countdownTimer = AdCallbackHelper<Any>(host)

    fun requestCodeWithCountdown(
        dialog: BtnDialogFragment,
        fragmentManager: FragmentManager,
        message: String,
        onResult: (result: Int) -> Unit,
    ) {
        // Ads switched off: log it and report the notice text instead of showing the dialog
        if (!AdSwitch.enabled) {
            val logger = AdLogger.tag(StringDecoder.decode(byteArrayOf(), 252))
            logger.log(ByteStringDecoder.decode(byteArrayOf(), 5))

            val string = application.getString(
                R.string.qd6,
            )
            MessageHelper.show(
                byteArrayOf(),
                79,
                string,
                string,
            )
            // Returning here means onResult is never called, so callers get no result while ads
            // are off.
            return
        }

        countdownTimer.post(
            CountdownStarter(
                dialog,
                fragmentManager,
                message,
                onResult,
            ),
        )
    }

    /**
     * Holds the call arguments so the show can run later as a Runnable.
     */
    private class CountdownStarter(
        private val dialog: BtnDialogFragment,
        private val fragmentManager: FragmentManager,
        private val message: String,
        private val onResult: (result: Int) -> Unit,
    ) : Runnable {
        override fun run() {
            // Only onNext is given, so errors from show2 reach RxKotlin's default error handler.
            dialog.show2(fragmentManager, message).subscribeBy { onResult(it) }
        }
    }

    companion object
}
