/*
 * Serves as a completion callback tied to one frame of the shared SubscriptionStack, and its
 * outcome depends only on the throwable's type.
 */
package app.ads.unlock

import core.base.common.ui.tool.log.TagLogger as AdLogger
import app.util.text.codec.bytes.ByteStringDecoder
import java.util.concurrent.CancellationException
import support.text.StringDecoder

// Logs how the job ended; the frame is dropped unless the job was cancelled.
class CancelHandler(
    private val owner: SubscriptionStack,
    private val entry: SubscriptionStack.Frame
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // A null throwable (normal completion) is not a CancellationException, so it also removes
        // the frame.
        if (throwable is CancellationException) {
            AdLogger.tag(StringDecoder.decode(byteArrayOf(), 119))
                .log(ByteStringDecoder.decode(byteArrayOf(), 135))
        } else {
            AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 171))
                .log(StringDecoder.decode(byteArrayOf(), 221))
            // Removal uses Frame data-class equality, so any equal frame matches.
            owner.frames.remove(entry)
        }
    }
}
