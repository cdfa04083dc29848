package app.core.init.base.task.async

/** A start-up task whose work runs in execute. */
abstract class StartupTask {
    abstract fun execute()
}
