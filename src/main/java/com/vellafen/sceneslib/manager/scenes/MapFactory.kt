/*
 * Singleton provider that returns a new, empty, insertion-ordered LinkedHashMap on each call.
 */
package com.vellafen.sceneslib.manager.scenes

object MapFactory : Function0<Any> {
    /**
     * 构建实例
     *
     * @return LinkedHashMap
     */
    override fun invoke(): Any {
        return LinkedHashMap<Any, Any>()
    }
}
