/*
 * Declares a single-method callback whose implementers supply their own behaviour in perform.
 */
package app.countdown

interface Action {
	fun perform()
}
