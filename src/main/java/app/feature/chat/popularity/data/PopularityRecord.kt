package app.feature.chat.popularity.data

/** The day's popularity: whether its ad reward was claimed, the value, when it was recorded and the percent beaten. */
data class PopularityRecord(val claimed: Boolean, val popularity: Int, val timestamp: Long, val percent: Double)
