/*
 * Decides where the config comes from for each AwardResponse emitted by ConfigCache.fetchConfig. A
 * response with a token and a recent timestamp is turned into a ReportRecord and stored directly.
 * Otherwise the code signs a parameter list of app, user, channel, token and device identifiers
 * and sends it through fetchActiveStatus. The reply passes through ResponseMapper and then reaches
 * ResponseCacher on success or ErrorLogHandler on failure, both on the main thread.
 */
package app.remote.request

import android.provider.Settings
import app.proxy.config.AppProxy
import app.config.online.ReportRecord
import app.config.online.ServiceObject
import app.config.online.SessionManager
import app.util.text.codec.bytes.ByteStringDecoder
import core.data.model.AwardResponse
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.sdk.ads.core.util.logging.AdLogger
import device.DeviceIdProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.math.abs
import support.text.StringDecoder

object DeviceReportTask : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val response = o as AwardResponse
        // A fresh cached response already carries the config in its payload
        if (response.token.isNotEmpty() && abs(System.currentTimeMillis() - response.timestamp) < 5000L) {
            val decryptedData = ooO0Oo00.oOOOO0o0.oOOOO0o0.oOOOO0o0.o00oO0O(
                response.payload,
                ReportRecord::class.java
            )
            ConfigCache.storeConfig(decryptedData)
        } else {
            val api = SessionManager.apiClient
            // The current time in milliseconds is one of the signed values, so requests made in
            // different milliseconds produce different signed lists.
            val signedParams = ServiceObject.signParams(
                mutableListOf(
                    ByteStringDecoder.decode(byteArrayOf(), 97) to AppProxy.appId,
                    ByteStringDecoder.decode(byteArrayOf(), 126) to AppProxy.userId,
                    ByteStringDecoder.decode(byteArrayOf(), 76) to ByteStringDecoder.decode(byteArrayOf(), 138),
                    StringDecoder.decode(byteArrayOf(), 0) to System.currentTimeMillis().toString(),
                    StringDecoder.decode(byteArrayOf(), 164) to AppProxy.channel,
                    ByteStringDecoder.decode(byteArrayOf(), 206) to AppProxy.appToken,
                    StringDecoder.decode(byteArrayOf(), 184) to DeviceIdProvider.current().value,
                    ByteStringDecoder.decode(byteArrayOf(), 238) to Settings.Secure.getString(
                        AppComponentHolder.baseAppComponent.context().contentResolver,
                        StringDecoder.decode(byteArrayOf(), 14)
                    )
                )
            )
            // Logs the full signed parameter list at debug level before the request is sent.
            AdLogger.debug(
                ByteStringDecoder.decode(byteArrayOf(), 249),
                ByteStringDecoder.decode(byteArrayOf(), 181) + signedParams
            )
            // ResponseMapper throws on any code other than 200, so those replies reach
            // ErrorLogHandler instead of ResponseCacher.
            api.fetchActiveStatus(signedParams)
                .map(ResponseMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ErrorLogHandler, onNext = ResponseCacher)
        }
    }
}
