/*
 * Extension shorthands for adapter items, pay state fields and task info; isLocked is simply the
 * negation of isComplete.
 */
package app.ui.count.badge

import app.message.model.TaskInfo
import app.wallet.pay.model.PayState
import com.drakeet.multitype.MultiTypeAdapter

val MultiTypeAdapter.currentList: List<Any> get() = items

val PayState.lock: TaskInfo get() = taskInfo

val PayState.highlighted: Boolean get() = selected

fun TaskInfo.isLocked(): Boolean = !isComplete

fun TaskInfo.count(): Int = totalNum
