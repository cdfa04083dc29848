/*
 * Receives show, click, reward, close and timeout callbacks for one placement and turns each into
 * an AdStatus passed to dispatchStatus. Each callback first logs the time from getElapsedMillis
 * under a tag built from the placement id. Show failures are dispatched only while the shown flag
 * is false, so a failure that arrives after a show is not reported. closeWithReason lets callers
 * close with a reason, and onTimeout reports ERROR. dispatchStatus, shown and getElapsedMillis are
 * inherited, not declared here.
 */
package ad.timeout.callback

import app.ad.common.base.core.LogChannel
import app.ad.common.base.log.log
import app.strings.builder.DecodedStringAppender
import app.util.text.codec.bytes.ByteStringDecoder
import app.sdk.core.ad.AdError
import app.sdk.core.ad.callback.AdCallback
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import support.text.StringDecoder

open class AdEventListener(
    val placementId: String
) : AbstractAdCallback(), AdCallback {

    /**
     * Built once at construction and reused as the log tag by every callback.
     */
    val tag = ByteStringDecoder.decode(byteArrayOf(), 100) + placementId + "]"

    /**
     * Unlike onClose, this passes a reason along with the CLOSE status, and it uses the default
     * when the caller gives none.
     */
    fun closeWithReason(reason: String = StringDecoder.decode(byteArrayOf(), 138)) {
        LogChannel.DEFAULT.log(
            tag,
            DecodedStringAppender.appendDecoded(
                byteArrayOf(), 102,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 253)).append(getElapsedMillis())
            )
        )
        dispatchStatus(AdStatus.CLOSE, reason)
    }

    override fun onShow(param: ADParam, error: AdError?) {
        LogChannel.DEFAULT.log(
            tag,
            "${ByteStringDecoder.decode(byteArrayOf(), 88)}${getElapsedMillis()}${StringDecoder.decode(byteArrayOf(), 182)}${error?.errorMessage()}"
        )
        // A null error still dispatches SHOW_FAILED whenever shown is false.
        if (!shown.get()) dispatchStatus(AdStatus.SHOW_FAILED)
    }

    override fun onShowSuccess(param: ADParam?) {
        LogChannel.DEFAULT.log(
            tag,
            DecodedStringAppender.appendDecodedText(
                byteArrayOf(), 64,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 155)).append(getElapsedMillis())
            )
        )
        dispatchStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onClose(param: ADParam?) {
        LogChannel.DEFAULT.log(
            tag,
            DecodedStringAppender.appendDecodedText(
                byteArrayOf(), 27,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 36)).append(getElapsedMillis())
            )
        )
        dispatchStatus(AdStatus.CLOSE)
    }

    override fun onClick(param: ADParam?) {
        LogChannel.DEFAULT.log(
            tag,
            DecodedStringAppender.appendDecoded(
                byteArrayOf(), 244,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 236)).append(getElapsedMillis())
            )
        )
        dispatchStatus(AdStatus.CLICK)
    }

    override fun onReward(param: ADParam?) {
        LogChannel.DEFAULT.log(
            tag,
            DecodedStringAppender.appendDecoded(
                byteArrayOf(), 22,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 40)).append(getElapsedMillis())
            )
        )
        dispatchStatus(AdStatus.REWARD)
    }

    override fun onTimeout() {
        LogChannel.DEFAULT.log(
            tag,
            DecodedStringAppender.appendDecoded(
                byteArrayOf(), 97,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 43)).append(getElapsedMillis())
            )
        )
        // A timeout is reported as ERROR with a reason string, not as a status of its own.
        dispatchStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 63))
    }

    /**
     * Open so that subclasses can override it, and it keeps the same shown guard as onShow.
     */
    open fun onShowFailed(msg: AdError) {
        LogChannel.DEFAULT.log(
            tag,
            StringDecoder.decode(byteArrayOf(), 96) + getElapsedMillis() +
                StringDecoder.decode(byteArrayOf(), 232) + msg.errorMessage()
        )
        if (!shown.get()) dispatchStatus(AdStatus.SHOW_FAILED)
    }
}
