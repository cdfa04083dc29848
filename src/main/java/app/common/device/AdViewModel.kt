/*
 * Registers an observer as LiveData does, then uses reflection on LiveData's private members to
 * copy a value from this instance onto the wrapper LiveData keeps for that observer, with every
 * member name decoded at run time.
 */
package app.common.device

import androidx.lifecycle.LiveData
import support.text.TextDecoder
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.MutableState
import androidx.lifecycle.Observer
import support.text.StringDecoder
import java.lang.reflect.Field
import java.lang.reflect.Method

class AdViewModel<T> : MutableState<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // Copies a LiveData field of this instance onto the wrapper stored for the observer
        try {
            // Every reflective step sits in one try, so any failure leaves the observer registered
            // by super.observe and only skips the copy.
            val registryField: Field =
                LiveData::class.java
                    .getDeclaredField(StringDecoder.decode(byteArrayOf(), 23))
            registryField.setAccessible(true)
            val registry: Any = registryField.get(this)
            val objectClass: Class<*> = registry.javaClass

            val lookupMethod: Method =
                objectClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 176), Any::class.java)
            lookupMethod.setAccessible(true)
            val entry: Any = lookupMethod.invoke(registry, observer)
            // The lookup must return a Map.Entry; otherwise the thrown NullPointerException ends
            // the copy.
            val objectWrapper: Any = (entry as? Map.Entry<*, *>)?.value
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 212))
            // The target field is read from the wrapper's superclass, not from its own class.
            val wrapperField: Field = objectWrapper.javaClass.getSuperclass()!!
                .getDeclaredField(StringDecoder.decode(byteArrayOf(), 204))
            wrapperField.setAccessible(true)
            val sourceField: Field = LiveData::class.java
                .getDeclaredField(TextDecoder.decode(byteArrayOf(), 212))
            sourceField.setAccessible(true)
            val sourceValue: Any = sourceField.get(this)
            wrapperField.set(objectWrapper, sourceValue)
        } catch (e: Exception) {
        }
    }
}
