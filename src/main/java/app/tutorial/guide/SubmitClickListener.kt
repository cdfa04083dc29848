package app.tutorial.guide

import android.view.View
import app.util.text.codec.bytes.ByteStringDecoder
import app.proxy.config.CfgListenerDispatcher
import support.text.StringDecoder

// Submit button click listener of GuideFragment
internal class SubmitClickListener(private val fragment: GuideFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val eventParams = fragment.getViewModel().flowParams().toMutableMap()

        eventParams.apply {
            put(
                key = StringDecoder.decode(byteArrayOf(), 157),
                value = ByteStringDecoder.decode(byteArrayOf(), 76)
            )
        }
        // Decodes the event name in place: each byte is XOR-ed with the one before it
        val nameBytes = byteArrayOf()
        StringDecoder.decodeInPlace(nameBytes, 143)

        CfgListenerDispatcher.broadcast(String(nameBytes, Charsets.UTF_8), eventParams)

        fragment.pendingCallback?.onEvent(fragment, true)
        fragment.pendingCallback = null
    }
}
