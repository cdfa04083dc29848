/*
 * Pairs one Allowance with one Stamp; neither has a default value.
 */
package app.main.core.data.model

data class Grant(
    val allowance: Allowance,
    val stamp: Stamp
)
