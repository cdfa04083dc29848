/*
 * Implements ScreenLifecycle with reporting side effects only and keeps no state between
 * callbacks. Attach and pause send a screen-tracking event through CfgListenerDispatcher, and
 * restore and detach delegate to ReportHelper. The remaining callbacks do nothing.
 */
package app.bridge.lifecycle

import android.content.Context
import app.ad.holder.status.AdLoadConfig
import app.model.parcel.DisplayItem
import app.model.parcel.ScreenLifecycle
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * 页面生命周期回调实现
 *
 * 部分回调通过 CfgListenerDispatcher.trackScreen() 上报，部分交给 ReportHelper 处理，其余为空实现。
 */
class PeriodicAdLoader : ScreenLifecycle {

    override fun onCreate() {}

    override fun onAttach(listener: Context, config: AdLoadConfig) {
        // 逆序逐字节异或还原字符串
        val bytes = byteArrayOf()
        // decodeInPlace rewrites the array itself, so the UTF-8 String must be built after this
        // call and not before it.
        support.text.StringDecoder.decodeInPlace(bytes, 57)
        CfgListenerDispatcher.trackScreen(String(bytes, Charsets.UTF_8))
    }

    override fun onRestore(listener: Context, config: DisplayItem) {
        ReportHelper.reportState(listener)
    }

    override fun onResume() {}

    /**
     * Detach passes the DisplayItem together with a fixed label, whereas restore passes only the
     * Context to a different ReportHelper method.
     */
    override fun onDetach(listener: Context, config: DisplayItem) {
        ReportHelper.report(config, ByteStringDecoder.decode(byteArrayOf(), 108))
    }

    override fun onDestroy() {}

    override fun onPause(listener: Context, config: AdLoadConfig) {
        // 逆序逐字节异或还原字符串
        val bytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(bytes, 19)
        CfgListenerDispatcher.trackScreen(String(bytes, Charsets.UTF_8))
    }

    override fun onSave(context: Context, item: AdLoadConfig) {
    }

    override fun onStop() {}

    override fun setEnabled(listener: Boolean) {
    }
}
