package app.ads

/** Told when a person taps the empty view or the error view of a loading-state layout, to load again. */
interface PeriodicAdLoader {
    fun onEmptyReload()
    fun onErrorReload()
}
