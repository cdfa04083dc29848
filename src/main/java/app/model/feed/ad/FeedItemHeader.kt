package app.model.feed.ad

import app.ui.main.feed.page.ads.AdVariants

/** The row of a feed list where an ad goes: the ad position's id and the look it is shown with. */
class FeedItemHeader(val id: String, val variant: AdVariants)
