/*
 * Declares a single refresh method for implementers to act on.
 */
package core.support.page.contract

interface Refreshable {
    fun refresh()
}
