/*
 * A callback that casts its argument to AwardResponse and writes a fixed info log line.
 */
package app.wx.callback

import com.mc.cpyr.wxsdk.WXManager
import net.award.AwardResponse
import app.util.text.codec.bytes.ByteStringDecoder

object LogLambda : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as AwardResponse
        WXManager.logger.info(ByteStringDecoder.decode(byteArrayOf(), 127))
    }
}
