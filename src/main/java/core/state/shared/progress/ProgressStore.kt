package core.state.shared.progress

import common.config.ConfigCallback

/** The shared progress value (0..1) that pages read. */
class ProgressStore {
    val progress = ConfigCallback<Float>()

    companion object {
        val instance: ProgressStore by lazy { ProgressStore() }

        fun get(): ProgressStore = instance
    }
}
