/*
 * Registers two row kinds on a news list's MultiTypeAdapter. DisplayItem rows go to five delegates
 * that share one ad unit id, and a linker picks one of them per position. AdItem rows go to
 * AdRowDelegate, which gives each ad a full-width FrameLayout to render into.
 */
package app.news.main.feed.init

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.feature.news.ad.AdItem
import app.detail.ui.item.CardAdapter
import app.detail.ui.item.CompactItemDelegate
import app.detail.ui.item.ItemAdapter
import app.detail.ui.item.ListItemDelegate
import app.detail.ui.item.TextAdapter
import app.model.parcel.DisplayItem
import app.news.main.feed.ui.list.tabs.ScreenLifecycle
import app.sdk.init.ClassResolver
import com.drakeet.multitype.ItemViewDelegate
import framework.ui.recycler.loadmore.adapter.MultiTypeAdapter
import kotlin.reflect.KClass

/** Registers the row kinds of the news list on its adapter. */
object SdkInitializer {

    /** News rows: the row kind for each item is the one ClassResolver picks (by its type and its number of pictures). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun registerItemBinders(activity: FragmentActivity, adapter: MultiTypeAdapter, adUnitId: String) {
        // The linker's result must be the class of one of these five delegates, because the
        // adapter matches the returned class against the registered list; the cast is unchecked.
        adapter.register(DisplayItem::class.java)
            .to(TextAdapter(adUnitId), CardAdapter(adUnitId), ItemAdapter(adUnitId), CompactItemDelegate(adUnitId), ListItemDelegate(adUnitId))
            .withKotlinClassLinker { position, item -> ClassResolver(position, item) as KClass<out ItemViewDelegate<DisplayItem, *>> }
    }

    /** Ad rows: the ad draws itself into its row. */
    @JvmStatic
    fun registerItemKeyBinder(activity: FragmentActivity, adapter: MultiTypeAdapter, lifecycle: ScreenLifecycle?) {
        adapter.register(AdItem::class.java, AdRowDelegate())
    }

    class AdRowDelegate : ItemViewDelegate<AdItem, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
            val container = FrameLayout(context)
            // Full width and wrap-content height, so the row grows to fit the ad it holds; a null
            // ad leaves no child, so the row takes no height.
            container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // ViewHolder is abstract, so an empty anonymous subclass is enough.
            return object : RecyclerView.ViewHolder(container) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdItem) {
            // The cast holds because onCreateViewHolder always makes a FrameLayout as the item
            // view.
            val container = holder.itemView as FrameLayout
            // A recycled row still holds the previous ad's views; clearing first keeps two ads
            // from stacking.
            container.removeAllViews()
            item.ad?.render(container)
        }
    }
}
