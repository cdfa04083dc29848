package app.signin.ui

import app.cache.CacheStore
import app.signin.model.ItemSnapshot
import app.rx.error.ErrorLogger
import app.rx.error.GetUpEarlyViewModel
import app.rx.error.UpdateLogger
import base.log.AdLogger
import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment
import app.util.text.codec.bytes.ByteStringDecoder
import java.util.Objects
import support.text.StringDecoder

class SignInAction(private val callback: GetUpEarlyFragment.SignInCallback) : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {
        callback.fragment.apply {
            val viewModel: GetUpEarlyViewModel = getSignInViewModel()
            val setting = viewModel.setting
            setting.setting = true
            setting.items.add(ItemSnapshot.Entry(System.currentTimeMillis()))
            viewModel.updateTimeText()
            // Read again after the time text update.
            val savedSetting = viewModel.setting
            Objects.requireNonNull(viewModel.settingCache)
            val result = CacheStore.Shared.save(StringDecoder.decode(byteArrayOf(), 113), savedSetting)
            viewModel.addSubscription(
                result?.subscribe(UpdateLogger, ErrorLogger)
            )
            val FootmarkLogger = AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 222))
            FootmarkLogger.log(StringDecoder.decode(byteArrayOf(), 29))
        }
    }
}
