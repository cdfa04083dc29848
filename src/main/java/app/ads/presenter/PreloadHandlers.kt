package app.ads.presenter

import io.reactivex.functions.Function

/** Takes the rows out of a list server's answer, each with its derived fields. */
internal object ListResponseMapper : Function<Any, List<QueuedItem>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): List<QueuedItem> = FlattenItems.apply(t) as List<QueuedItem>
}

internal val PreloadErrorHandler: (Throwable) -> Unit get() = ErrorLogger

internal val PreloadResultHandler: (List<QueuedItem>) -> Unit get() = ListEnqueueLambda.instance
