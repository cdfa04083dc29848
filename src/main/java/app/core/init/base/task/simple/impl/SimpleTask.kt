package app.core.init.base.task.simple.impl

/** A start-up task with no work of its own. */
open class SimpleTask
