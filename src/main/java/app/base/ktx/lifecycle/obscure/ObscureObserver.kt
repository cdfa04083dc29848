/*
 * Adds and removes lifecycle observers wrapped in ObscureLifecycleEventObserverWrapper; each call
 * makes its own new wrapper around the given observer.
 */
package app.base.ktx.lifecycle.obscure

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper

fun Lifecycle.addObscureObserver(observer: LifecycleEventObserver) {
    addObserver(ObscureLifecycleEventObserverWrapper(observer))
}

fun Lifecycle.removeObscureObserver(observer: LifecycleEventObserver) {
    removeObserver(ObscureLifecycleEventObserverWrapper(observer))
}
