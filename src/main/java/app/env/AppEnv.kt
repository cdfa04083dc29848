package app.env

/** The app's environment switches read by the activity tracker. */
object AppEnv {
    fun isSupported(): Boolean = true

    fun waitAfterFinish(): Boolean = false
}
