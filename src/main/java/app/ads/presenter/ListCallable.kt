package app.ads.presenter

import app.json.GsonProvider
import java.util.concurrent.Callable

/** Keeps a preloaded page in the feed list's cache and gives its size. */
internal class ListCallable(private val items: List<QueuedItem>) : Callable<Int> {
    override fun call(): Int {
        DrawVideoController.store.putValue(DrawVideoController.key, GsonProvider.getGson().toJson(items))
        return items.size
    }
}
