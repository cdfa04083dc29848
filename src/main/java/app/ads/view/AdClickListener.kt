/*
 * Forwards a view click to the card model's click listener and does nothing when none is set.
 */
package app.ads.view

import android.view.View
import app.ad.holder.AdCardModel

class AdClickListener(private val model: AdCardModel) : View.OnClickListener {
    override fun onClick(v: View) {
        model.clickListener?.onClick(v)
    }
}
