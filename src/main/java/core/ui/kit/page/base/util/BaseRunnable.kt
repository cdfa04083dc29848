package core.ui.kit.page.base.util

abstract class BaseRunnable : Runnable {
    abstract fun onRun()

    override fun run() {
        onRun()
    }
}
