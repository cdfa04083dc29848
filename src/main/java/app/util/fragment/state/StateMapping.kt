/*
 * Names ResultCallback<A, B> as StateMapping; both are the same type.
 */
package app.util.fragment.state

typealias StateMapping<A, B> = app.ui.adapt.model.ResultCallback<A, B>
