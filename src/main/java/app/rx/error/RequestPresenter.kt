/*
 * A single callback for a failed request, taking no arguments.
 */
package app.rx.error

interface RequestPresenter {
    fun onRequestError()
}
