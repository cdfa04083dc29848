/*
 * Singleton provider that returns a new ScenesManager, typed as Any, on each call.
 */
package com.vellafen.sceneslib.manager.scenes

object Factory : Function0<Any> {
    /**
     * 构建实例
     *
     * @return ScenesManager
     */
    override fun invoke(): Any {
        return ScenesManager()
    }
}
