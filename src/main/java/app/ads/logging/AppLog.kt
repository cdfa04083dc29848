/*
 * One shared logger tagged AppLog, made once with the object.
 */
package app.ads.logging

object AppLog {
    private val logger = AdLogger.create("AppLog")

    fun logger(): AdLogger.Logger = logger
}
