/*
 * Global flag, on by default; volatile so every thread sees writes.
 */
package app.ad.state

object AdSwitch {
    @Volatile
    var enabled: Boolean = true
}
