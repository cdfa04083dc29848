/*
 * Holds one shared Registry, created through CoroutineUtils.lazyInit, that carries a single atomic
 * initialization flag.
 */
package app.bridge.lifecycle

import java.util.concurrent.atomic.AtomicBoolean
import app.util.text.codec.bytes.ByteStringDecoder
import common.util.concurrent.CoroutineUtils

/**
 * 单例，持有一个初始化标志
 */
class Registry private constructor() {

    /**
     * The flag starts false, and as an AtomicBoolean it supports compareAndSet, so only one caller
     * can flip it to true.
     */
    companion object {
        /** 单例 */
        val instance: Registry by CoroutineUtils.lazyInit { Registry() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 192)
        }
    }

    /** 初始化标志 */
    @JvmField
    val initialized = AtomicBoolean(false)
}
