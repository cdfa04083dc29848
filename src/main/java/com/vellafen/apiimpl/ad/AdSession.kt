/*
 * start must be called first: it keeps the host and view factory and starts a load task with a
 * callback built on this session. onStatusChanged translates each load status into the page's
 * status type for the consumer. A successful load then goes to handleEvent, which hands the
 * session to the host and marks the ad shown. close stops the task.
 */
package com.vellafen.apiimpl.ad

import ad.loader.task.AdLoadTask
import ad.timeout.callback.AdEventListener
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ad.holder.status.AdTypeKey
import app.ad.provider.SessionCallback
import app.ads.callback.AdHost
import app.ads.view.ViewFactory
import app.ui.adapt.model.Consumer
import app.ui.adapt.model.ResultCallback
import com.vellafen.apiimpl.ad.entity.AdStatus
import app.ads.callback.AdCallback as PageAdCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus as PageAdStatus

/**
 * One ad request of a page: loads the placement's ad, shows it in the page's host once loaded, and hands
 * each status on to the page's consumer.
 */
class AdSession(
    private val config: AdLoadConfig,
    private val slot: AdTypeKey,
    private val consumer: Consumer<AdSlot<AdLoadConfig>>
) : AdEventListener(slot.name), PageAdCallback {
    private var task: AdLoadTask? = null
    private var host: AdHost? = null
    private var factory: ViewFactory? = null

    fun start(host: AdHost, factory: ViewFactory?) {
        this.host = host
        this.factory = factory
        @Suppress("UNCHECKED_CAST")
        val callback = SessionCallback(this) as ResultCallback<AdStatus, String>
        // The task is kept so handleEvent can read its loaded ad and close can stop it.
        task = AdLoadTask(config, slot, callback).also { it.start() }
    }

    override fun onStatusChanged(status: AdStatus, extra: String) {
        // Statuses with a same-named page status map directly. LOAD_FAILED and SHOW_FAILED, which
        // have none, become ERROR. The other unmatched ones, LOAD_START, LOADING and OPEN, return
        // here and never reach the consumer.
        val pageStatus = status.toApiStatus()
            ?: if (status == AdStatus.LOAD_FAILED || status == AdStatus.SHOW_FAILED) PageAdStatus.ERROR else return
        consumer.accept(AdSlot(config, pageStatus, extra))
        // Local copies let the null checks smart-cast the mutable fields; with no start call or a
        // null factory, a loaded ad is not shown from here.
        val host = host
        val factory = factory
        if (status == AdStatus.LOAD_SUCCESS && host != null && factory != null) handleEvent(host, factory)
    }

    override fun handleEvent(host: AdHost, factory: ViewFactory): Boolean {
        // Returns false when no task exists or it holds no loaded ad yet.
        val ad = task?.loadedAd ?: return false
        host.onAdLoaded(this)
        ad.adParam.onADShow()
        dispatchStatus(AdStatus.SHOW_SUCCESS)
        return true
    }

    override fun close() {
        // Stops the load task, if one was started, before closing with a reason.
        task?.stop()
        closeWithReason()
    }
}
