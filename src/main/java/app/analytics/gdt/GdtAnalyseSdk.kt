/*
 * Registers an EventTracker with CfgListenerDispatcher when init runs; the route annotation lets
 * ARouter find this SDK by path.
 */
package app.analytics.gdt

import android.content.Context
import app.feature.analytics.tj.EventTracker
import app.proxy.config.CfgListenerDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyseSdk : SdkAnalyse {
    override fun init(context: Context) {
        CfgListenerDispatcher.register(EventTracker())
    }
}
