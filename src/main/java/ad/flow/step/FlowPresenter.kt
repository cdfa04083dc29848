/*
 * Builds the fragment for an ad route. When the loader already holds the resolved key, it returns
 * a SplashFragment wired to a FlowCallback. Otherwise it requests a fullscreen ad, runs the task
 * callback and throws. Every call first reports an event whose result depends on whether the key
 * was present. FlowCallback broadcasts the loading, empty and error states with the flow path
 * parameter, and it runs the task callback when content shows.
 */
package ad.flow.step

import ad.flow.RouteFragmentFactory
import app.route.fragment.RouteRequest
import app.storage.EventReporter
import ad.slot.SlotState
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.banner.AdLoader
import app.ad.holder.status.AdStatusObserver
import app.ads.banner.AdSlotRegistry
import app.ads.config.model.AppSettings
import app.ads.unlock.lookup
import app.proxy.config.CfgListenerDispatcher
import callback.TaskCallback
import support.text.StringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException
import common.util.lazyValue
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

internal class FlowPresenter(private val flowService: RouteRequest) : RouteFragmentFactory {

    /**
     * The route request is converted only when value is first read, inside createFragment.
     */
    private val flowPath: Lazy<FlowPath> = lazyValue { flowService.toFlowPath() }

    class FlowCallback(private val taskCallback: TaskCallback, private val flowPath: FlowPath) :
        AdStatusObserver() {

        override fun showLoading() {
            // restore the obfuscated string
            val bytes = byteArrayOf()
            // Undoes a chained XOR. Walking from the end, each byte is XORed with its
            // still-unchanged predecessor, and byte 0 stays as is. For example, 1, 3, 6 becomes 1,
            // 2, 5, whereas a forward pass would read bytes it had already changed and give 1, 2,
            // 4.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Decoding runs only after the XOR pass, and each state passes its own key to
            // decodeInPlace.
            StringDecoder.decodeInPlace(bytes, 137)
            CfgListenerDispatcher.broadcast(String(bytes, Charsets.UTF_8), flowPath.param)
        }

        override fun showEmpty() {
            // restore the obfuscated string
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            StringDecoder.decodeInPlace(bytes, 22)
            // Only the decoded name differs between the three broadcasts; the parameter is always
            // flowPath.param.
            CfgListenerDispatcher.broadcast(String(bytes, Charsets.UTF_8), flowPath.param)
        }

        override fun showError() {
            // restore the obfuscated string
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            StringDecoder.decodeInPlace(bytes, 207)
            CfgListenerDispatcher.broadcast(String(bytes, Charsets.UTF_8), flowPath.param)
        }

        override fun showContent() {
            // Content is the only state that resumes the task; the other three only broadcast.
            taskCallback.run()
        }
    }

    override fun configure(slot: SlotState) {
        // The slot starts hidden and cannot be dismissed, but it still takes clicks.
        slot.state = 1
        slot.visible = false
        slot.clickable = true
        slot.dismissible = false
    }

    override fun createFragment(route: AppSettings.Route2, callback: TaskCallback): Fragment {
        val resolve = lookup(route.startUrl)
        // Whether the loader already holds this key decides both the reported result and which
        // branch below runs.
        val containsKey = AdLoader.getInstance().containsKey(resolve)

        val flowKey = flowPath.value.flowKey
        val findSlot = AdSlotRegistry.getInstance().findSlot(resolve)
        // Falls back to a decoded default type when no slot is registered for the key.
        val type = findSlot?.type ?: ByteStringDecoder.decode(byteArrayOf(), 63)
        val result = if (containsKey) {
            ByteStringDecoder.decode(byteArrayOf(), 219)
        } else {
            val list = byteArrayOf()
            StringDecoder.decode(list, 74)
        }
        val tag = ByteStringDecoder.decode(byteArrayOf(), 193)
        // The event is reported before either branch, so it is sent even when the method ends by
        // throwing.
        EventReporter.report(flowKey, result, resolve, type, tag)

        return if (containsKey) {
            // This local copy shadows the lazy property, so the listener and the fragment get the
            // same FlowPath.
            val flowPath: FlowPath = flowPath.value
            val instance = SplashFragment()
            instance.arguments = Bundle().apply {
                putString(SplashFragment.argumentKey, resolve)
            }
            instance.listener = FlowCallback(callback, flowPath)
            instance.flowPath = flowPath
            instance
        } else {
            // Without a ready ad, the request is started here, but no fragment is returned for it.
            AdLoader.getInstance().requestFullscreenAd(resolve)

            // The callback runs before the throw, so the caller's task continues even though
            // createFragment then fails with AdsException code 0xD3 and a message built from the
            // resolved key.
            callback.run()
            val builder = BuilderStringDecoder.builderOf(resolve)
            throw AdsException(
                0xD3,
                BuilderStringDecoder.decodeInto(
                    byteArrayOf(),
                    0xA2,
                    builder
                )
            )
        }

    }

}
