package app.ad.presenter

import app.ad.config.AdConfig
import app.main.feature.ad.setting.source.AdConfigSource
import app.cache.JsonDecoder
import app.main.feature.common.viewmodel.BaseViewModel
import app.network.ad.api.service.center.RequestCenter
import java.util.Objects
import o0o0000.oOOOO0o0.oOOOO0o0.oOOOO0o0.oo0OoOoO.o0O00000
import support.live.ConfigCallback
import support.text.StringDecoder

class AdPresenter :BaseViewModel() {
    var config:AdConfig? = null
    val lazyFactory = lazy {
        AdConfigSource()
    }
    val firstSubject = ConfigCallback<Int>()
    val secondSubject = ConfigCallback<Int>()
    val thirdSubject = ConfigCallback<Int>()
    val fourthSubject = ConfigCallback<Int>()

    init {
        // 创建配置来源
        lazyFactory.value.let { Objects.requireNonNull(it) }
        val path = StringDecoder.decode(byteArrayOf(), 52)
        addDisposable(
            RequestCenter.getInstance().getAdGroupConfig(path)
                .o0o0O0(JsonDecoder(path, AdConfig::class.java))
                .oooOOooO(
                    o0O00000.oOOOO0o0()
                )
                .oo0OoOo(ConfigBinder(this),ErrorIgnoringConsumer)
        )
    }
}
