/*
 * Read-only routing options. Only interceptor and activityClass must be supplied; handlerProvider
 * defaults to ResultCallable and name defaults to NameCallable.
 */
package app.startup.worker

import java.util.concurrent.Callable
import app.cache.model4.IntPair
import app.ads.logging.AdLogger

data class RouteOptions(
    val newTask: Boolean = false,
    val interceptor: IntPair,
    val activityClass: Callable<Class<*>?>,
    val handlerProvider:
    Callable<AdLogger.Logger>? = ResultCallable,
    val clearTop: Boolean = false,
    val skipHandler: Boolean = false,
    val name: Callable<String> = NameCallable,
)
