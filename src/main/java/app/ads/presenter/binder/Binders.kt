/*
 * Names the feed adapters as item binders and connects row type resolution to the multitype
 * library. ChatItemTypeResolver delegates its function call to a RouteResolver built on
 * ViewHolderSelector; ChatItemLinker passes a position and item, cast to BaseListItem, to such a
 * resolver and casts its answer to the delegate class multitype should use for that row.
 * ItemClickListener forwards feed adapter row clicks to a ViewClickListener.
 */
package app.ads.presenter.binder

import android.view.View
import app.ads.presenter.BaseListItem
import app.ads.presenter.ViewClickListener
import app.feed.adapter.CardAdapter
import app.feed.adapter.FeedAdapter
import app.feed.adapter.ItemAdapter
import app.feed.adapter.MultiImageFeedAdapter
import app.feed.adapter.RouteResolver
import app.feed.adapter.SingleImageFeedAdapter
import app.feed.adapter.ViewHolderSelector
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.KotlinClassLinker
import kotlin.reflect.KClass

typealias TextItemBinder = FeedAdapter
typealias ImageItemBinder = SingleImageFeedAdapter
typealias MultiImageItemBinder = MultiImageFeedAdapter
typealias LargeImageItemBinder = CardAdapter
typealias VideoItemBinder = ItemAdapter

class ChatItemTypeResolver : (Int, BaseListItem) -> Any by RouteResolver(ViewHolderSelector)

class ChatItemLinker(private val resolver: (Int, BaseListItem) -> Any) : KotlinClassLinker<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun index(position: Int, item: Any): KClass<out ItemViewDelegate<Any, *>> =
        resolver(position, item as BaseListItem) as KClass<out ItemViewDelegate<Any, *>>
}

class ItemClickListener(private val owner: ViewClickListener) : app.feed.adapter.ItemClickListener {
    override fun onItemClick(chatItem: BaseListItem, view: View) {
        owner.onItemClick(chatItem, view)
    }
}
