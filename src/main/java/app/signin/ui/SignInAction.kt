/*
 * Handles the sign-in callback and ignores its Int argument. Through the fragment's view model it
 * enables the settings, appends an item stamped with the current time and refreshes the time text.
 * It then writes the settings to CacheStore, tracks that write's subscription and logs an event.
 */
package app.signin.ui

import app.cache.CacheStore
import app.signin.model.ItemSnapshot
import app.rx.error.ErrorLogger
import app.rx.error.GetUpEarlyViewModel
import app.rx.error.UpdateLogger
import app.sdk.ads.core.util.logging.AdLogger
import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment
import app.util.text.codec.bytes.ByteStringDecoder
import java.util.Objects
import support.text.StringDecoder

class SignInAction(private val callback: GetUpEarlyFragment.SignInCallback) : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {
        callback.fragment.apply {
            val viewModel: GetUpEarlyViewModel = signInViewModel
            val setting = viewModel.settings
            setting.enabled = true
            setting.items.add(ItemSnapshot.Item(System.currentTimeMillis()))
            viewModel.updateTimeText()
            // Read again after the time text update.
            val savedSetting = viewModel.settings
            // Throws NullPointerException when serviceFactory is null, so the cache write and
            // logging below never run.
            Objects.requireNonNull(viewModel.serviceFactory)
            val result = CacheStore.put(StringDecoder.decode(byteArrayOf(), 113), savedSetting)
            viewModel.addDisposable(
                result?.subscribe(UpdateLogger, ErrorLogger)
            )
            val FootmarkLogger = AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 222))
            FootmarkLogger.log(StringDecoder.decode(byteArrayOf(), 29))
        }
    }
}
