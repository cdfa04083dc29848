/*
 * Takes each group from the record list model's source, stores a non-null one as the model's
 * records, appends a default section stamped now when none matches today, and publishes today's
 * section.
 */
package app.ad.bind

import app.ui.list.item.ExpandableGroup
import io.reactivex.rxjava3.functions.Consumer

class ItemAppender(private val model: RecordListModel) : Consumer<ExpandableGroup?> {
    override fun accept(data: ExpandableGroup?) {
        if (data != null) {
            model.records = data
            if (model.findTodayIndex() == -1) {
                model.records.sections.add(
                    ExpandableGroup.Section(
                        System.currentTimeMillis(),
                        RecordListModel.buildDefaultRecords(model)
                    )
                )
            }
        } else {
            model.records.sections.add(
                ExpandableGroup.Section(
                    System.currentTimeMillis(),
                    RecordListModel.buildDefaultRecords(model)
                )
            )
        }
        // Each branch either finds or appends a section for now; findTodayIndex returns the first
        // match, and that section is published.
        model.selection.publish(model.records.sections[model.findTodayIndex()])
    }
}
