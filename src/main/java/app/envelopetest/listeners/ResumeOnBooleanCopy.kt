/*
 * Converts a Consumer callback into a coroutine resumption, logging the received Boolean before
 * completing the stored Continuation with it.
 */
package app.envelopetest.listeners

import support.text.StringDecoder
import app.ui.adapt.model.Consumer
import app.util.log.LogUtils as LogUtil
import kotlin.Result
import kotlin.coroutines.Continuation
import support.text.TextDecoder

class ResumeOnBooleanCopy<T>(@JvmField val continuation: Continuation<Boolean>) :
    Consumer<Any> {

    override fun accept(arg: Any) {
        // The cast rejects non-Boolean arguments with ClassCastException, so the continuation is
        // not resumed.
        val flag = arg as Boolean
        LogUtil.logInfo(TextDecoder.decode(byteArrayOf(), 92), StringDecoder.decode(byteArrayOf(), 98) + flag)
        continuation.resumeWith(Result.success(flag))
    }
}
