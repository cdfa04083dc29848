/*
 * Pops the most recent saved position from the owner's history stack and asks the owner's
 * controller to restore it.
 */
package app.ads.presenter

internal class PopRunnable(val owner: ListSource) :
    io.reactivex.rxjava3.functions.Action {
    override fun run() {
        val position = if (owner.history.stack.isEmpty()) {
            -1
        } else {
            // A popped entry that is not a Number fails the cast and counts as -1.
            try {
                (owner.history.stack.pop() as Number).toInt()
            } catch (e: Exception) {
                -1
            }
        }
        // A negative position means there was nothing to restore.
        if (position >= 0) {
            owner.controller.restorePosition(position)
        }
    }

}
