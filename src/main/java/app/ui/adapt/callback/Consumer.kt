/*
 * An alias that exposes the model package's Consumer under this package.
 */
package app.ui.adapt.callback

typealias Consumer<T> = app.ui.adapt.model.Consumer<T>
