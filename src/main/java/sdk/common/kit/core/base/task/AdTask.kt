/*
 * A Runnable whose run simply calls the subclass's runAdConfig.
 */
package sdk.common.kit.core.base.task

abstract class AdTask : Runnable {
    abstract fun runAdConfig()

    override fun run() {
        runAdConfig()
    }
}
