package app.ad.presenter

import app.ui.common.ToastUtils
import app.network.ad.api.service.center.AwardResponse
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

object LogConsumer : Consumer<AwardResponse> {

    override fun accept(t: AwardResponse) {
        ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 81))
    }
}
