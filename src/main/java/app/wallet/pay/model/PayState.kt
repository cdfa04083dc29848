/*
 * Holds a TaskInfo together with a mutable flag marking it selected.
 */
package app.wallet.pay.model

import app.message.model.TaskInfo

data class PayState(
    var taskInfo: TaskInfo,
    var selected: Boolean
)
