/*
 * View model that requests the ad group config from a decoded path at construction and maps the
 * raw result into AdConfig with JsonDecoder. The result is handled on the Android main thread by
 * ConfigBinder, which stores it and posts each present value to the matching callback. Errors go
 * to ErrorIgnoringConsumer, and the subscription is passed to addDisposable.
 */
package app.ad.presenter

import app.ad.config.AdConfig
import app.main.feature.ad.setting.source.AdConfigSource
import app.cache.JsonDecoder
import app.main.common.core.base.BaseViewModel
import app.network.ad.api.service.center.RequestCenter
import java.util.Objects
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import lib.livedata.ConfigCallback
import support.text.StringDecoder

class AdPresenter :BaseViewModel() {
    var config:AdConfig? = null
    val lazyFactory = lazy {
        AdConfigSource()
    }
    /**
     * Each of these four callbacks receives one config value, and only when that value is
     * non-null.
     */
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
                .map(JsonDecoder<String, AdConfig>(path, AdConfig::class.java))
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(ConfigBinder(this),ErrorIgnoringConsumer)
        )
    }
}
