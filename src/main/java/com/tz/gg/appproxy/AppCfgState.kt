/*
 * Keeps an atomic integer state starting at -1 and maps its current value to outcomes through
 * FeatureFlags checks.
 */
package com.tz.gg.appproxy

import app.core.config.FeatureFlags
import java.util.concurrent.atomic.AtomicInteger

class AppCfgState(private val stateChecker: FeatureFlags) : AtomicInteger(-1) {
    val isFailure: Boolean get() = stateChecker.isExperimental(get())

    val isRunning: Boolean get() = stateChecker.isDebug(get())

    val isSuccess: Boolean
        get() {
            // Read once so both checks test the same value.
            val state = get()
            return stateChecker.isEnabled(state) || stateChecker.isBeta(state)
        }

    override fun toChar(): Char = get().toChar()

    override fun toByte(): Byte = get().toByte()

    override fun toShort(): Short = get().toShort()
}
