package app.ads.presenter

import app.proxy.config.CfgListenerDispatcher
import app.startup.tasks.AppConfig
import app.ads.presenter.PageView

class ServiceObject constructor(s: String) : PageView {

    override fun showContent() {
        val logger = AppConfig.createPrimaryItem()
        // Decode the obfuscated event name in place
        val eventBytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(eventBytes, 192)
        logger.logEvent(String(eventBytes, Charsets.UTF_8))
        // Decode the obfuscated screen name in place
        val screenBytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(screenBytes, 192)
        CfgListenerDispatcher.trackScreen(String(screenBytes, Charsets.UTF_8))
    }

    override fun showEmpty() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(s: String) {
        val logger = AppConfig.createPrimaryItem()
        // Decode the obfuscated event name in place
        val eventBytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(eventBytes, 235)
        logger.logEvent(String(eventBytes, Charsets.UTF_8))
        // Decode the obfuscated screen name in place
        val screenBytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(screenBytes, 235)
        CfgListenerDispatcher.trackScreen(String(screenBytes, Charsets.UTF_8))
    }

    override fun onSuccess(o: Any) {
        // Decode the obfuscated event name in place
        val eventBytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(eventBytes, 19)
        CfgListenerDispatcher.broadcast(String(eventBytes, Charsets.UTF_8), ObjectMapUtils.toMap(o))
    }

    override fun onError(o: Any) {
        // Decode the obfuscated event name in place
        val eventBytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(eventBytes, 57)
        CfgListenerDispatcher.broadcast(String(eventBytes, Charsets.UTF_8), ObjectMapUtils.toMap(o))
    }

    override fun showTitle(s: String) {
    }

}
