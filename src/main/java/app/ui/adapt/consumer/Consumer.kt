/*
 * A second alias for the same model-package Consumer interface.
 */
package app.ui.adapt.consumer

typealias Consumer<T> = app.ui.adapt.model.Consumer<T>
