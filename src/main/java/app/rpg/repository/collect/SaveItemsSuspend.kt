/*
 * Emits the first N stored messages from the DAO as a success, or emits an error with a decoded
 * message when the list is empty.
 */
package app.rpg.repository.collect

import kotlinx.coroutines.flow.FlowCollector

import support.text.StringDecoder

import app.base.core.data.result.WithdrawError
import app.base.core.data.result.WithdrawSuccess

suspend fun RpgRepository.saveItemsSuspend( collector: FlowCollector<Any>, name: Int){
    val saveItems = messageDao().findFirstN(name)
    if (saveItems.isNotEmpty()) {

        collector.emit(WithdrawSuccess(saveItems))
    } else {
        collector.emit(WithdrawError(StringDecoder.decode(byteArrayOf(), 241), null))
    }
}
