/*
 * Suspending call that passes BatteryMonitor.levelNotifier to its listeners' onUpdate.
 */
package app.ads.lifecycle

suspend fun publishBatteryState() {
    BatteryMonitor.listeners.onUpdate(BatteryMonitor.levelNotifier)
}
