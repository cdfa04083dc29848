/*
 * On a source error, keeps whatever records the model already holds, appends a default section
 * stamped with the current time, and publishes the first section matching today through selection.
 */
package app.ad.bind

import app.ui.list.item.ExpandableGroup
import io.reactivex.rxjava3.functions.Consumer

class RecordAddConsumer(private val model: RecordListModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        model.records.sections.add(
            ExpandableGroup.Section(
                System.currentTimeMillis(),
                RecordListModel.buildDefaultRecords(model)
            )
        )
        model.selection.publish(model.records.sections[model.findTodayIndex()])
    }
}
