package app.ads.presenter

internal class PopRunnable(val owner: ListSource) :
    o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOOOO0o0 {
    override fun run() {
        val position = if (owner.history.stack.isEmpty()) {
            -1
        } else {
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
