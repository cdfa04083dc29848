package app.broadcast.dispatch

/** A page's main action, run when its button is pressed. */
interface Trigger {
    fun onTrigger()
}
