/*
 * Sends tracked events and screen views to TJManager, each merged with newly built common report
 * parameters. The application context is looked up on first use and reused for later calls.
 */
package app.feature.analytics.tj

import android.content.Context
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.timing.Tracker
import app.diagnostics.report.ReportParams
import support.text.StringDecoder
import com.vimedia.tj.TJManager
import common.util.concurrent.CoroutineUtils

/**
 * Forwards tracked events to [TJManager], together with the common report parameters.
 */
class EventTracker : Tracker {

    private val contextLazy = CoroutineUtils.lazyInit {
        AppComponentHolder.baseAppComponent.appContext()
    }

    /**
     * Caller params are added after the common ones, so a caller key replaces a common key with
     * the same name.
     */
    override fun trackEvent(name: String, params: Map<String, String>) {
        val allParams = ReportParams.buildParams(false)
        if (params.isNotEmpty()) {
            allParams.putAll(params)
        }
        TJManager.getInstance().event(context, name,allParams)
    }

    /**
     * The screen name is sent as the event name, with only the common parameters.
     */
    override fun trackScreen(screen: String) {
        val allParams = ReportParams.buildParams(false)
        TJManager.getInstance().event(context, screen, allParams)
    }

    private val context: Context
        get() = contextLazy.value

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 216)
        }
    }
}
