/*
 * Mutable pair of flags recording whether something is enabled and visible.
 */
package app.login.state

data class ToggleState(var enabled: Boolean, var visible: Boolean)
