/*
 * Shares one process-wide observable integer, null until first set; setting it notifies bound
 * observers when the value changes.
 */
package app.redpack.state

import androidx.databinding.ObservableField

class StateHolder {
    companion object {
        @JvmField
        val stateFlow: ObservableField<Int> = ObservableField()
    }
}
