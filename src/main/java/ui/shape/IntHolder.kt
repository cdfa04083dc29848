/*
 * Mutable Int box that createDrawable increments to count built drawables.
 */
package ui.shape

class IntHolder(var value: Int)
