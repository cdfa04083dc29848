package app.history.model

/** The exercise cards of each day, day by day. */
class ExerciseRecordList(val items: ArrayList<DailyRecord>) {

    class DailyRecord(val timestamp: Long, val items: ArrayList<CardItem>) {

        class CardItem(val iconRes: Int, val title: String, val subtitle: String, var selected: Boolean) {
            var startTime: Long = 0
        }
    }
}
