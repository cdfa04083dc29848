/*
 * Flattens a delivered group into a list of card items and publishes it through the section list
 * model, whose sections is updated first. For each section it adds a CardItem with 0 carrying the
 * formatted section time. It then adds one CardItem with 1 for each entry whose showButton is set,
 * labelled by the first matching title prefix. A CardItem with 2 closes the section.
 */
package app.ad.bind

import app.countdown.anim.DateFormatter
import app.ui.list.item.CardItem
import app.ui.list.item.ExpandableGroup
import support.text.StringDecoder
import support.text.TextDecoder
import io.reactivex.rxjava3.functions.Consumer

class SectionBuilder(private val model: SectionListModel) : Consumer<ExpandableGroup?> {

    /**
     * A null result does nothing: sections keeps its old value and nothing is published.
     */
    override fun accept(result: ExpandableGroup?) {

        result?.let {
            // Stored before building, so model.sections holds the latest non-null result even
            // though only the flat list is published.
            model.sections = it
            // The item count is two per section plus one per shown entry; a section with three
            // entries, two of them showing buttons, yields four items.
            val sectionList = ArrayList<CardItem>()

            model.sections.sections.forEach { sect ->
                sectionList.add(
                    CardItem(
                        0, "", DateFormatter.format2(
                            sect.id,
                            StringDecoder.decode(byteArrayOf(), 228)
                        )
                    )
                )
                // Entries with showButton false add nothing, so a section may yield only its two
                // surrounding items.
                sect.entries.forEach { entry ->
                    if (entry.showButton)
                        sectionList.add(
                            CardItem(1,
                                when {
                                    // Prefixes are tried top to bottom with case-sensitive
                                    // startsWith, since ignoreCase is false. A title matching
                                    // several prefixes takes the first branch, and a title
                                    // matching none gets an empty label.
                                    entry.title.startsWith(
                                        StringDecoder.decode(
                                            byteArrayOf(),
                                            198
                                        ), false
                                    ) -> StringDecoder.decode(byteArrayOf(), 28)
                                    entry.title.startsWith(
                                        StringDecoder.decode(
                                            byteArrayOf(),
                                            116
                                        ), false
                                    ) -> TextDecoder.decode(byteArrayOf(), 14)
                                    entry.title.startsWith(
                                        StringDecoder.decode(
                                            byteArrayOf(),
                                            113
                                        ), false
                                    ) -> TextDecoder.decode(byteArrayOf(), 210)
                                    entry.title.startsWith(
                                        TextDecoder.decode(
                                            byteArrayOf(),
                                            231
                                        ), false
                                    ) -> StringDecoder.decode(byteArrayOf(), 69)
                                    entry.title.startsWith(
                                        StringDecoder.decode(
                                            byteArrayOf(),
                                            66
                                        ), false
                                    ) -> StringDecoder.decode(byteArrayOf(), 116)
                                    entry.title.startsWith(
                                        StringDecoder.decode(
                                            byteArrayOf(),
                                            247
                                        ), false
                                    ) -> TextDecoder.decode(byteArrayOf(), 143)
                                    entry.title.startsWith(
                                        StringDecoder.decode(
                                            byteArrayOf(),
                                            11
                                        ), false
                                    ) -> TextDecoder.decode(byteArrayOf(), 138)
                                    else -> ""
                                },
                                DateFormatter.format2(
                                    entry.timestamp,
                                    TextDecoder.decode(byteArrayOf(), 217)
                                )
                            )
                        )
                }
                // Added after every section, even one with no shown entries.
                sectionList.add(CardItem(2, "", ""))
            }

            // Publishes a new list each time, built from this result only and not merged with
            // earlier ones.
            model.sectionsSubject.publish(sectionList)
        }
    }
}
