/*
 * Declares an empty marker type with no state or behaviour of its own.
 */
package app.ads.presenter

internal class EmptyMarker
