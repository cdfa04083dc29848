package app.redpack.state

import androidx.databinding.ObservableField as ConfigCallback

class StateHolder {
    companion object {
        @JvmField
        val stateFlow: ConfigCallback<Int> = ConfigCallback()
    }
}
