/*
 * Holds one Boolean, fixed at construction, and returns it from isAllowed.
 */
package app.ui.adapt.common

class AdDecision(private val allowed: Boolean) {
    fun isAllowed(): Boolean = allowed
}
