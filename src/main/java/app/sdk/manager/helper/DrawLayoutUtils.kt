package app.sdk.manager.helper

/** The helper the ad cache takes before it reads the aggregator's ready ads. */
class DrawLayoutUtils private constructor() {
    companion object {
        private val instance = DrawLayoutUtils()

        @JvmStatic
        fun getInstance(): DrawLayoutUtils = instance
    }
}
