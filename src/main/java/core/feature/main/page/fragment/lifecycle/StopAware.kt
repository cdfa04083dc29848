package core.feature.main.page.fragment.lifecycle

/** A page that wants to know when its host activity stops. */
interface StopAware {
    fun onHostStop()
}
