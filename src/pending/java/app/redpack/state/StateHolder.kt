package app.redpack.state

import support.callback.ConfigCallback

class StateHolder {
    companion object {
        @JvmField
        val stateFlow: ConfigCallback<Int> = ConfigCallback()
    }
}
