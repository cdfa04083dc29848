/*
 * Carries a message list or an error text. Success means only that error is null, whatever data
 * holds.
 */
package app.rpg.repository.collect

import app.base.framework.report.ShareReporter
import app.message.model.MessageInfo

class ChatListResult(val data: List<MessageInfo>?, val error: String?) {

    fun isSuccess() = error == null

    fun reportError() = ShareReporter.report(error.toString())
}
