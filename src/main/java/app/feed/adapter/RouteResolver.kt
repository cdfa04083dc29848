/*
 * Chooses the binder class for a list item from its footer. Three decoded keys select CardAdapter,
 * SingleImageFeedAdapter or ItemAdapter. Every other footer, including the fourth key, goes to
 * ViewHolderSelector.
 */
package app.feed.adapter

import app.ads.presenter.BaseListItem
import support.text.StringDecoder

/**
 * 路由解析器
 */
class RouteResolver(val adapter: ViewHolderSelector): Function2<Int, BaseListItem, Any> {

    /**
     * The index is ignored. Branches are compared with equals in order, so the first matching key
     * wins.
     */
    override fun invoke(index: Int, chatItem: BaseListItem): Any {
        return when (chatItem.footer) {
            StringDecoder.decode(byteArrayOf(), 15) -> CardAdapter::class
            StringDecoder.decode(byteArrayOf(), 207) -> SingleImageFeedAdapter::class
            StringDecoder.decode(byteArrayOf(), 28) -> ItemAdapter::class
            // This branch yields the same result as else.
            StringDecoder.decode(byteArrayOf(), 213) -> with(adapter) {
                pickViewHolderClass(chatItem)
            }
            else -> with(adapter) {
                pickViewHolderClass(chatItem)
            }
        }
    }
}
