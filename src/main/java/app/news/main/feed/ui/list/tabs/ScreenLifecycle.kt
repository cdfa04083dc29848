package app.news.main.feed.ui.list.tabs

/** The ad rows' life on a list page, started again when the list reloads. */
interface ScreenLifecycle {
    fun start()
}
