/*
 * Declares Marker, an empty interface with no members to implement.
 */
package app.ui.dialog

interface Marker {
}
