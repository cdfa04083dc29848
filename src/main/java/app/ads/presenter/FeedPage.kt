package app.ads.presenter

/** One page of the feed list: its items under `res`. */
typealias FeedPage = VersionedResult<List<FeedItem>>
