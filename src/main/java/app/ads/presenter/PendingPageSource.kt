package app.ads.presenter

/** Where a pending page comes from: the page preloaded into the feed list's cache. */
internal object PendingPageSource

/** A request for the pending page. */
internal enum class PendingPageRequest {
    DEFAULT
}
