/*
 * Wraps a lifecycle owner and hands the same owner back from provider.
 */
package app.base.core.common.component.provider

import androidx.lifecycle.LifecycleOwner

class ServiceProvider(private val owner: LifecycleOwner) {
    fun provider(): LifecycleOwner = owner
}
