package ad.flow.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.base.ui.dialog.layout.size.DialogSize
import app.storage.strings.FragmentAdPresenter
import app.route.fragment.FragmentFactory
import app.route.fragment.RouteRequest
import app.proxy.config.CfgListenerDispatcher
import app.ads.config.model.AppSettings
import callback.TaskCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ui.adapt.model.Consumer

class FlowFragmentProvider(private val flowSource: RouteRequest) : FragmentFactory {

    override fun attach(presenter: FragmentAdPresenter) {
        presenter.mode = Gravity.CENTER
        presenter.setSize(DialogSize.size(), DialogSize.size(), DialogSize.size(), DialogSize.size())
        presenter.closeEnabled = true
    }

    override fun createFragment(route: AppSettings.Route2, callback: TaskCallback): Fragment {
        val flowPath = flowSource.toFlowPath()
        CfgListenerDispatcher.broadcast(unmask(byteArrayOf(), 19, 166), flowPath.param)
        return AdStatusFragment.newInstance(unmask(byteArrayOf(), 8, 226), Consumer<AdStatus> { status ->
            // Only the statuses at these enum positions are reported.
            if (status != null) {
                when (status.ordinal) {
                    3 -> CfgListenerDispatcher.broadcast(unmask(byteArrayOf(), 17, 177), flowPath.param)
                    4 -> CfgListenerDispatcher.broadcast(unmask(byteArrayOf(), 18, 78), flowPath.param)
                    6 -> CfgListenerDispatcher.broadcast(unmask(byteArrayOf(), 24, 74), flowPath.param)
                }
            }
        })
    }

    companion object {
        init {
            // Decodes an embedded string when the class loads; the result is not used.
            val bytes = byteArrayOf()
            unmask(bytes, bytes.lastIndex, 130)
        }
    }

}

/**
 * Reverses the chained XOR on [bytes] down from [lastIndex], applies [key] to the first byte
 * and reads the result as UTF-8.
 */
private fun unmask(bytes: ByteArray, lastIndex: Int, key: Int): String {
    support.text.StringDecoder.decodeInPlace(bytes, key)
    return String(bytes, Charsets.UTF_8)
}
