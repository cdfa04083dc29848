package core.feature.main.page.track.ids

/** Ids handed to opened pages in their intent; a page gives its id back when it is destroyed. */
object TrackedIds {
    const val TRACKING_KEY = "tracking_id"

    private val ids = HashSet<Int>()

    @Synchronized
    fun release(id: Int) {
        ids.remove(id)
    }
}
