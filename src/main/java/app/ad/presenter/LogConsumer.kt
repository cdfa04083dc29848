/*
 * Shows one fixed decoded toast message for each award response, ignoring its content.
 */
package app.ad.presenter

import app.ui.common.showToast
import net.award.AwardResponse
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

object LogConsumer : Consumer<AwardResponse> {

    override fun accept(t: AwardResponse) {
        showToast(StringDecoder.decode(byteArrayOf(), 81))
    }
}
