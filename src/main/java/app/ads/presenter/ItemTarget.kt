package app.ads.presenter

/** What a feed row's child view does when it is bound or tapped. */
typealias ItemTarget = ViewAction
