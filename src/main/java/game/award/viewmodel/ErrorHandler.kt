/*
 * Logs the message of the Throwable it receives through the view model's logger; an argument that
 * is not a Throwable fails the cast.
 */
package game.award.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class ErrorHandler(private val viewModel: AwardViewModel) : Consumer<Any?> {
    override fun accept(result: Any?) {
        val exception = result as Throwable
        viewModel.log.debug(StringDecoder.decode(byteArrayOf(), 99) + exception.message)
    }
}
