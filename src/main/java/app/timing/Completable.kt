/*
 * Single-method callback contract with a no-argument onComplete hook that returns nothing.
 */
package app.timing

interface Completable {
    fun onComplete()
}
