/*
 * Adapts a FeedItem to the BaseListItem slots. Label, subtitle and footer come from nullable
 * fields defaulted to empty, and each tag becomes an ImageLoadTarget child, mapped once at
 * construction.
 */
package app.ads.presenter

open class ItemDetails(
    dg: String,
    val data: FeedItem
) : BaseListItem(dg) {

    val items: List<ItemTarget> = data.tagList
        ?.map { ImageLoadTarget(it) }
        ?: emptyList()

    override val label: String
        get() = data.display.orEmpty()

    override val subtitle: String
        get() = data.user.orEmpty()

    override fun buildHeader(): CharSequence {
        return data.forum
    }

    override fun getChildren(): List<ItemTarget> {
        return items
    }

    override fun buildBody(): CharSequence {
        return data.formattedTime
    }

    override val footer: String
        get() = data.category.orEmpty()

    override fun buildFooter(): CharSequence {
        return data.title
    }
}
