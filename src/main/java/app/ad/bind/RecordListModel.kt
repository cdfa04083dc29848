/*
 * Keeps a group of record sections and publishes the section for today. Construction subscribes to
 * its own ad source on the main thread. ItemAppender handles a delivered group and
 * RecordAddConsumer handles an error; both change records, then call findTodayIndex to choose what
 * selection publishes. buildDefaultRecords supplies the entries for a newly created section.
 */
package app.ad.bind

import app.ad.source.AdSource2
import app.running.feature.common.base.BaseViewModel
import app.ui.list.item.ExpandableGroup
import support.text.StringDecoder
import common.live.ConfigCallback
import support.text.TextDecoder
import java.text.SimpleDateFormat
import net.candroidnfq.rkcctssonar.ixk.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import reactive.core.base.util.CoroutineUtils

class RecordListModel : BaseViewModel() {
    /**
     * Created through CoroutineUtils.lazy, but init reads value right away, so the source is built
     * along with the model; repository returns that same value.
     */
    val factoryLazy = CoroutineUtils.lazy {
        AdSource2()
    }
    /**
     * Starts as an empty group, then is either replaced by a delivered group or appended to by the
     * consumers.
     */
    var records: ExpandableGroup = ExpandableGroup(ArrayList())
    val repository: AdSource2 get() = factoryLazy.value
    val selection = ConfigCallback<ExpandableGroup.Section>()

    init {
        // observeOn runs both consumers on the main thread, so changes to records and publishes on
        // selection happen there; the subscription is passed to addDisposable.
        addDisposable(factoryLazy.value.createAdSource()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ItemAppender(this), RecordAddConsumer(this))
        )
    }

    // Index of the first section dated today, or -1 if there is none
    fun findTodayIndex(): Int {
        // The current time and each section id are formatted with one pattern, and the strings are
        // compared, so two times count as equal when they agree in every field the pattern shows.
        val millis = System.currentTimeMillis()
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls.
        val format = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 156))
        val output = format.format(millis)
        records.sections.forEachIndexed { index, section ->
            val diff = format.format(section.id)
            // The first equal string returns at once, so later matching sections are never
            // reached.
            if (output == diff) {
                return index
            }
        }
        return -1
    }

    companion object {
        @JvmStatic
        fun buildDefaultRecords(model: RecordListModel): ArrayList<ExpandableGroup.Section.SectionEntry> {
            val sectionEntries = ArrayList<ExpandableGroup.Section.SectionEntry>()
            sectionEntries.add(
                ExpandableGroup.Section.SectionEntry(
                    R.drawable.qtw,
                    StringDecoder.decode(byteArrayOf(), 230),
                    StringDecoder.decode(byteArrayOf(), 190),
                    false
                )
            )
            sectionEntries.add(
                ExpandableGroup.Section.SectionEntry(
                    R.drawable.mnq,
                    StringDecoder.decode(byteArrayOf(), 15),
                    StringDecoder.decode(byteArrayOf(), 139),
                    false
                )
            )
            sectionEntries.add(
                ExpandableGroup.Section.SectionEntry(
                    R.drawable.p3u,
                    StringDecoder.decode(byteArrayOf(), 203),
                    TextDecoder.decode(byteArrayOf(), 226),
                    false
                )
            )
            sectionEntries.add(
                ExpandableGroup.Section.SectionEntry(
                    R.drawable.okv,
                    StringDecoder.decode(byteArrayOf(), 110),
                    TextDecoder.decode(byteArrayOf(), 176),
                    false
                )
            )
            sectionEntries.add(
                ExpandableGroup.Section.SectionEntry(
                    R.drawable.cq0,
                    TextDecoder.decode(byteArrayOf(), 248),
                    StringDecoder.decode(byteArrayOf(), 134),
                    false
                )
            )
            sectionEntries.add(
                ExpandableGroup.Section.SectionEntry(
                    R.drawable.b7f,
                    TextDecoder.decode(byteArrayOf(), 182),
                    TextDecoder.decode(byteArrayOf(), 139),
                    false
                )
            )
            sectionEntries.add(
                ExpandableGroup.Section.SectionEntry(
                    R.drawable.p35,
                    StringDecoder.decode(byteArrayOf(), 197),
                    StringDecoder.decode(byteArrayOf(), 162),
                    false
                )
            )
            return sectionEntries
        }
    }

}
