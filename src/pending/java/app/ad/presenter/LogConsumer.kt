package app.ad.presenter

import app.ui.common.ToastUtils
import app.network.ad.api.service.center.AwardResponse
import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2
import support.text.StringDecoder

object LogConsumer : oOO00_2<AwardResponse> {

    override fun accept(t: AwardResponse) {
        ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 81))
    }
}
