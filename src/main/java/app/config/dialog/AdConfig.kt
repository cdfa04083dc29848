/*
 * A read-only set of a count, an amount and a delay value.
 */
package app.config.dialog

interface AdConfig {
    val count: Int
    val amount: Int
    val delay: Long
}
