/*
 * Lazily created shared sink that forwards each write to the LogSink held in value. Writes are
 * dropped when the sink is disabled or nothing is held.
 */
package app.log

import app.cache.base.ValueHolder

class AndroidLogSink : ValueHolder<LogSink>(), LogSink {
    companion object {
        val instance: AndroidLogSink by lazy { AndroidLogSink() }
    }

    var enabled: Boolean = true

    override fun write(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.write(priority, tag, message, throwable)
    }
}
