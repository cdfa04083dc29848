/*
 * Handles a failed settings load for AwardViewModel. It first assigns a default ScratchSettings,
 * which satisfies the lateinit state, and copies its goldCost into balance. It then posts enabled
 * and a message ending in the balance, and logs the error message.
 */
package game.award.viewmodel

import app.mirorio.settings.ScratchSettings
import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class FailureHandler(private val viewModel: AwardViewModel) : Consumer<Any?> {
    override fun accept(result: Any?) {
        val exception = result as Throwable
        viewModel.state = ScratchSettings()
        viewModel.balance = viewModel.state.goldCost
        viewModel.canClaim.post(viewModel.state.enabled)
        viewModel.message.post(ByteStringDecoder.decode(byteArrayOf(), 249) + viewModel.balance)
        viewModel.log.debug(StringDecoder.decode(byteArrayOf(), 208) + exception.message)
    }
}
