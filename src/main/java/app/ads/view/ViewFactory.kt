/*
 * Single-method contract for building an ad view from a card model.
 */
package app.ads.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.holder.AdCardModel

interface ViewFactory {
    fun createView(context: Context, parent: ViewGroup, model: AdCardModel): View
}
