/*
 * Holds the data for one ad card: its text, links, image, container view and layout type.
 */
package app.ad.holder

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.ui.adapt.model.ResultCallback

data class AdCardModel(
    val layoutType: Int,
    val headline: String,
    val caption: String,
    val container: View,
    val imageCount: Int,
    val tags: List<String>?,
    val iconUrl: String,
    val linkUrl: String,
    val image: Bitmap?
) {
    /**
     * These body properties sit outside the constructor, so equals, hashCode and copy ignore them.
     */
    var clickListener: View.OnClickListener? = null
    var childViews: ResultCallback<ViewGroup, List<View>>? = null
    var gridSpan: Int = 0
    var rowIndex: Int = 0
}
