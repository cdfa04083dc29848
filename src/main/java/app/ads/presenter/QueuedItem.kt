package app.ads.presenter

/** A preloaded feed row. */
typealias QueuedItem = FeedItem
