/*
 * Each call makes a logger through AdLogger.create, tagged by NameCallable.call.
 */
package app.startup.worker

import app.ads.logging.AdLogger
import java.util.concurrent.Callable

object ResultCallable : Callable<AdLogger.Logger> {
    override fun call(): AdLogger.Logger = AdLogger.create(NameCallable.call())
}
