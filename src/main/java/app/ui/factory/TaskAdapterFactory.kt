/*
 * Supplies a new TaskAdapter on each invoke, usable wherever a () -> TaskAdapter is expected.
 */
package app.ui.factory

import app.ui.adapter2.TaskAdapter

object TaskAdapterFactory :
    Function0<TaskAdapter> {

    override fun invoke(): TaskAdapter = TaskAdapter()
}
