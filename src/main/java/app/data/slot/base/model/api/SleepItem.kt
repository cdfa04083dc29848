/*
 * Contract exposing a single integer slot id.
 */
package app.data.slot.base.model.api

interface SleepItem {
    val slotId: Int
}
