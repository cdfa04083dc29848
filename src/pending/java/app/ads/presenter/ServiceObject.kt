package app.ads.presenter

import app.proxy.config.CfgListenerDispatcher
import app.startup.tasks.AppConfig
import app.ads.presenter.PageView

class ServiceObject constructor(s: String) : PageView {

    override fun showContent() {
        val logger = AppConfig.createPrimaryItem()
        // Decode the obfuscated event name in place
        val eventBytes = byteArrayOf()
        for (index in 14 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 192).toByte()
        logger.logEvent(String(eventBytes, Charsets.UTF_8))
        // Decode the obfuscated screen name in place
        val screenBytes = byteArrayOf()
        for (index in 14 downTo 1) {
            screenBytes[index] = (screenBytes[index].toInt() xor screenBytes[index - 1].toInt()).toByte()
        }
        screenBytes[0] = (screenBytes[0].toInt() xor 192).toByte()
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
        for (index in 15 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 235).toByte()
        logger.logEvent(String(eventBytes, Charsets.UTF_8))
        // Decode the obfuscated screen name in place
        val screenBytes = byteArrayOf()
        for (index in 15 downTo 1) {
            screenBytes[index] = (screenBytes[index].toInt() xor screenBytes[index - 1].toInt()).toByte()
        }
        screenBytes[0] = (screenBytes[0].toInt() xor 235).toByte()
        CfgListenerDispatcher.trackScreen(String(screenBytes, Charsets.UTF_8))
    }

    override fun onSuccess(o: Any) {
        // Decode the obfuscated event name in place
        val eventBytes = byteArrayOf()
        for (index in 12 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 19).toByte()
        CfgListenerDispatcher.broadcast(String(eventBytes, Charsets.UTF_8), ObjectMapUtils.toMap(o))
    }

    override fun onError(o: Any) {
        // Decode the obfuscated event name in place
        val eventBytes = byteArrayOf()
        for (index in 11 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 57).toByte()
        CfgListenerDispatcher.broadcast(String(eventBytes, Charsets.UTF_8), ObjectMapUtils.toMap(o))
    }

    override fun showTitle(s: String) {
    }

}
