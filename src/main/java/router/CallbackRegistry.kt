/*
 * Stores callbacks keyed by hash code; add and onUpdate lock the same map.
 */
package router

import android.util.ArrayMap
import support.util.function.callback.Consumer

class CallbackRegistry<CB> {
    private val callbacks = ArrayMap<Int, CB>()

    fun add(cb: CB) {
        synchronized(callbacks) {
            // A callback whose hashCode is already a key is dropped, and the first one stays.
            val key = cb.hashCode()
            if (!callbacks.containsKey(key)) {
                callbacks.put(key, cb)
            }
        }
    }

    fun onUpdate(consumer: Consumer<CB>) {
        synchronized(callbacks) {
            val size = callbacks.size
            for (i in 0 until size) {
                val cb = callbacks.valueAt(i)
                try {
                    consumer.accept(cb)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
