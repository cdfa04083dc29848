/*
 * Handles a successful settings load for AwardViewModel. A non-null result becomes state, while a
 * null result is replaced by a default ScratchSettings. Both branches copy goldCost into balance
 * and post enabled and a balance message.
 */
package game.award.viewmodel

import app.mirorio.settings.ScratchSettings
import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class SuccessHandler(private val viewModel: AwardViewModel) : Consumer<Any?> {
    override fun accept(result: Any?) {
        val settings = result as ScratchSettings?
        if(settings != null) {
            viewModel.state = settings
            viewModel.balance = settings.goldCost
            viewModel.canClaim.post(settings.enabled)
            // The message is a decoded prefix followed by the balance, so a goldCost of 30 ends
            // the text with "30". The null branch uses a different prefix.
            viewModel.message.post(ByteStringDecoder.decode(byteArrayOf(), 250) + viewModel.balance)
        } else {
            viewModel.state = ScratchSettings()
            viewModel.balance = viewModel.state.goldCost
            viewModel.canClaim.post(viewModel.state.enabled)
            viewModel.message.post(StringDecoder.decode(byteArrayOf(), 78) + viewModel.balance)
        }
    }
}
