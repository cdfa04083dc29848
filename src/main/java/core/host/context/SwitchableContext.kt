/*
 * Lets callers read and change whether finishing is enabled.
 */
package core.host.context

interface SwitchableContext {
    fun isFinishEnabled(): Boolean

    fun setFinishEnabled(enabled: Boolean)
}
