package app.water.module.drink.feature.data

/** The cups of water drunk, day by day. */
class WaterData(val days: MutableList<Day> = ArrayList()) {

    class Day(val time: Long, val records: MutableList<Record>) {

        class Record(val drunk: Boolean, val time: Long)
    }
}
