package app.base.host

/** An activity whose switching to other pages can be allowed or stopped. */
interface SwitchableContext {
    fun setAllowed(allowed: Boolean)
}
