/*
 * Builds the ad page shown in a flow and wires up how its status changes are reported. The host
 * calls attach to configure the dialog, then createFragment turns the route request given to the
 * constructor into a FlowPath. It hands AdFragment a decoded page name and sub-page key together
 * with two status consumers. AdStatusDispatcher broadcasts events carrying the path's param
 * through CfgListenerDispatcher, while AdStatusListener records screen views.
 */
package app.flow.ads.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.proxy.config.CfgListenerDispatcher
import app.ads.config.model.AppSettings
import callback.TaskCallback
import app.storage.strings.FragmentAdPresenter
import app.route.fragment.FragmentFactory
import app.route.fragment.RouteRequest
import app.base.ui.dialog.layout.size.DialogSize
import app.ui.adapt.model.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import app.text.crypt.decodeStringV
import app.text.crypt.decodeStringW
import app.text.crypt.decodeStringX

/**
 * # 流程广告页的 Fragment 工厂
 *
 * 1.  `attach(presenter)` 配置弹窗的位置、尺寸以及是否可取消。
 * 2.  `createFragment(route, callback)` 通过 [flowSource] 取得 [FlowPath]，
 *     构造 [AdStatusDispatcher] 与 [AdStatusListener]，最终返回一个 [AdFragment] 实例。
 */
class FlowFragmentFactory(private val flowSource: RouteRequest) : FragmentFactory {

    companion object {
        init {
            // 解码一个不再使用的字符串
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bytes, 153)
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Centers the dialog, passes the default size for all four layout arguments and makes it
     * cancellable; nothing here depends on the route, so every fragment gets the same dialog
     * settings.
     */
    override fun attach(presenter: FragmentAdPresenter) {
        presenter.gravity = Gravity.CENTER
        presenter.setLayout(
                DialogSize.getDefaultSize(),
                DialogSize.getDefaultSize(),
                DialogSize.getDefaultSize(),
                DialogSize.getDefaultSize()
        )
        presenter.isCancelable = true
    }


    override fun createFragment(
            route: AppSettings.Route2,
            callback: TaskCallback
    ): Fragment {
        // The sub-page key and page name are each decoded in place from a byte array with its own
        // key, then read as UTF-8.
        val subPageKeyBytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(subPageKeyBytes, 244)
        val subPageKey = String(subPageKeyBytes, Charsets.UTF_8)
        // The flow path is read again on each call, so each dispatcher keeps the path as it was
        // when its fragment was created.
        val flowPath = flowSource.toFlowPath()
        val pageNameBytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(pageNameBytes, 226)
        val pageName = String(pageNameBytes, Charsets.UTF_8)

        // A new dispatcher is bound to this fragment's path, while AdStatusListener is one shared
        // object with no state.
        val fragment = AdFragment.newInstance(
                pageName,
                subPageKey,
                AdStatusDispatcher(flowPath),
                AdStatusListener
        )
        return fragment

    }

    /**
     * 按[AdStatus]通过[CfgListenerDispatcher]上报页面事件
     */
    object AdStatusListener : Consumer<AdStatus?> {
        /**
         * Only SHOW_SUCCESS and LOAD_SUCCESS record a screen, each under its own decoded label;
         * null and every other status do nothing.
         */
        override fun accept(action: AdStatus?) {
            when (action) {
                AdStatus.SHOW_SUCCESS -> {
                    val bytes = byteArrayOf()
                    support.text.StringDecoder.decodeInPlace(bytes, 151)
                    CfgListenerDispatcher.trackScreen(String(bytes, Charsets.UTF_8))
                }
                AdStatus.LOAD_SUCCESS -> {
                    val bytes = byteArrayOf()
                    support.text.StringDecoder.decodeInPlace(bytes, 74)
                    CfgListenerDispatcher.trackScreen(String(bytes, Charsets.UTF_8))
                }
                else -> {
                }
            }
        }
    }

    /**
     * 将[AdStatus]转为[CfgListenerDispatcher]内部的创建的监听事件
     */
    class AdStatusDispatcher(private val path: FlowPath) : Consumer<AdStatus?> {
        override fun accept(action: AdStatus?) {
            when (action) {
                AdStatus.LOAD_SUCCESS -> {
                    // LOAD_SUCCESS sends three events in this fixed order, NORMAL and SHOW_SUCCESS
                    // send one each, and null or any other status, CLOSE included, sends nothing;
                    // every event carries the path.param fixed at construction.
                    CfgListenerDispatcher.broadcast(decodeStringV(), path.param)
                    CfgListenerDispatcher.broadcast(decodeStringX(), path.param)
                    CfgListenerDispatcher.broadcast(decodeStringW(), path.param)
                }
                AdStatus.NORMAL -> {
                    val bytes = byteArrayOf()
                    support.text.StringDecoder.decodeInPlace(bytes, 250)
                    CfgListenerDispatcher.broadcast(String(bytes, Charsets.UTF_8), path.param)
                }
                AdStatus.SHOW_SUCCESS -> {
                    val bytes = byteArrayOf()
                    support.text.StringDecoder.decodeInPlace(bytes, 81)
                    CfgListenerDispatcher.broadcast(String(bytes, Charsets.UTF_8), path.param)
                }
                else -> {

                }
            }
        }
    }

}
