/*
 * Passes a string and a FeaturedItem straight to ItemDetails.
 */
package app.ui.main.feed.page.items

import app.ads.presenter.ItemDetails

class FeaturedItemDetails(dg: String, data: FeaturedItem) : ItemDetails(dg, data)
