/*
 * Turns a loaded ExerciseRecordList into one flat display list: for each day a type-0 header with
 * the formatted day, a type-1 row for each selected card, then a type-2 closing row. The list
 * replaces the view model's records and is published once through liveData.
 */
package app.history.viewmodel

import app.countdown.anim.DateFormatter
import io.reactivex.rxjava3.functions.Consumer
import app.history.model.ExerciseRecordList
import app.history.model.HistoryItem

class LoadedRecordsConsumer(
    private val viewModel: ExerciseListViewModel
) : Consumer<ExerciseRecordList> {

    override fun accept(record: ExerciseRecordList?) {
        // A null list is ignored, so records and liveData keep their earlier values.
        if (record != null) {
            viewModel.records = record
            val listItems = ArrayList<HistoryItem>()
            for (daily in viewModel.records.items) {
                listItems.add(
                    HistoryItem(
                        0,
                        "",
                        DateFormatter.format2(daily.timestamp, "")
                    )
                )
                // Unselected cards add nothing, so a day with two cards, one selected, yields
                // three items: header, that card's row, closer.
                for (card in daily.items) {
                    if (card.selected) {
                        val cardTitle = card.title
                        // Conditions are tried in order and the first one that holds picks the
                        // label; if none holds, the label is empty.
                        val displayTitle = when {
                            cardTitle.contains("") -> "练太极20分钟以上"
                            cardTitle.contains("") -> "跳舞10分钟以上"
                            cardTitle.contains("") -> "打坐冥想10分钟以上"
                            cardTitle.contains("") -> "打羽毛球10分钟以上"
                            cardTitle.contains("") -> "跑步10分钟以上"
                            cardTitle.contains("") -> "游泳10分钟以上"
                            cardTitle.contains("") -> "打兵乓球10分钟以上"
                            else -> ""
                        }
                        listItems.add(
                            HistoryItem(
                                1,
                                displayTitle,
                                DateFormatter.format2(card.startTime, "yyyy-MM-dd HH:mm")
                            )
                        )
                    }
                }
                listItems.add(
                    HistoryItem(2, "", "")
                )
            }
            viewModel.liveData.setValue(listItems)
        }
    }
}
