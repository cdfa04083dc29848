package app.feed.adapter

import app.ads.presenter.BaseListItem
import app.ads.presenter.ViewAction
import kotlin.reflect.KClass

object ViewHolderSelector {

    fun pickViewHolderClass(feedItem: BaseListItem): KClass<*> {
        return when {
            feedItem.getChildren().size > 1 -> MultiImageFeedAdapter::class
            !ViewAction.getBoolean(decodeSwitchKey(), false) -> FeedAdapter::class

            else -> ItemAdapter::class
        }
    }

    // The lookup key is kept encoded; each byte is chained by XOR with the one before it.
    private fun decodeSwitchKey(): String {
        val keyBytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(keyBytes, 0xA8)
        return String(keyBytes, Charsets.UTF_8)
    }
}
