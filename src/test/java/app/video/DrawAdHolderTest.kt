/*
 * Binds DrawAdNativeHolder to the SDK's native ad row the way the draw feed would, once with an ad
 * registered for its AdInfo and once without, then reads the row's small card and ad frame. bind
 * inflates the row, builds the holder for the given AdInfo, and calls bindData before
 * bindAdWithPreview with a blank AdCreativeInfo. An ad must therefore be added to
 * AdListenerRegistry before bind for the holder to see it.
 */
package app.video

import ad.content.feed.core.playback.item.AdCreativeInfo
import ad.content.feed.core.playback.model.AdInfo
import ad.content.feed.core.playback.model.AdInfo2
import ad.content.feed.core.playback.model.AdListenerRegistry
import ad.playback.event.DrawAdNativeHolder
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.R
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The content SDK's draw feed would hold its native ad rows in DrawAdNativeHolder (nothing in the build makes that
 * feed), so the row is bound here as the feed would bind it: a loaded ad fills the cards and mounts its own view;
 * with no ad loaded the row stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class DrawAdHolderTest {

    private fun bind(info: AdInfo): View {
        val main = StartPath.open() as FragmentActivity
        // Inflated against a FrameLayout parent without attaching, so the row gets FrameLayout
        // layout params.
        val row = LayoutInflater.from(main).inflate(R.layout.ttdp_item_draw_video_ad_native, FrameLayout(main), false)
        val holder = DrawAdNativeHolder(0, info, null, DPWidgetDrawParams())
        val creative = AdCreativeInfo()
        holder.bindData(creative, 0, row)
        holder.bindAdWithPreview(false, creative, 0, row)
        return row
    }

    @Test
    fun aLoadedAdFillsTheCardsAndMountsItsView() {
        val info = AdInfo().apply { adId = "draw-1" }
        val ad = AdInfo2().apply { title = "Shop"; description = "Deals"; buttonText = "Open"; videoDuration = 20000L }
        ad.adView = TextView(StartPath.open()).apply { text = "ad view" }
        // Registered under the same AdInfo object that bind hands to the holder.
        AdListenerRegistry.getInstance().addAd(info, ad)
        val row = bind(info)
        val small = row.findViewById<View>(R.id.ttdp_draw_item_video_ad_small_card_layout)!!
        val title = small.findViewById<TextView>(R.id.ttdp_draw_item_video_ad_title)!!.text
        val frame = row.findViewById<FrameLayout>(R.id.ttdp_draw_item_ad_frame)!!
        println("Draw ad row: title '$title', button '${small.findViewById<TextView>(R.id.ttdp_draw_item_video_ad_btn)!!.text}', frame children ${frame.childCount}")
        assertEquals("Shop", title.toString())
        // The ad's own view is mounted as the frame's first child.
        assertEquals(ad.adView, frame.getChildAt(0))
        assertEquals(View.VISIBLE, small.findViewById<View>(R.id.ttdp_draw_item_video_ad_source_layout)!!.visibility)
    }

    @Test
    fun withNoAdLoadedTheRowStaysEmpty() {
        val row = bind(AdInfo().apply { adId = "draw-none" })
        val title = row.findViewById<View>(R.id.ttdp_draw_item_video_ad_small_card_layout)!!.findViewById<TextView>(R.id.ttdp_draw_item_video_ad_title)!!.text
        val frame = row.findViewById<FrameLayout>(R.id.ttdp_draw_item_ad_frame)!!
        println("Draw ad row with no ad: title '$title', frame children ${frame.childCount} (its player, cover and play icon)")
        // Nothing fills the title when no ad is registered for the row's AdInfo.
        assertEquals("", title.toString())
        assertEquals(3, frame.childCount)
    }
}
