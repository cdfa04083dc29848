/*
 * A one-method callback. accept takes a nullable value, so implementations must handle null.
 */
package support.util.function.callback

interface Consumer<T> {
    fun accept(t: T?)
}
