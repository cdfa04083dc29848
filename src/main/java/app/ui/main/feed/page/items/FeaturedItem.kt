package app.ui.main.feed.page.items

import app.ads.presenter.FeedItem

/** A feed row the list shows as featured. */
class FeaturedItem : FeedItem()
