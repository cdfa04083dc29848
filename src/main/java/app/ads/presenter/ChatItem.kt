package app.ads.presenter

/** A row of the feed list: its binder is picked by the row's kind. */
typealias ChatItem = Any
