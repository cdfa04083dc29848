package app.common.util.base.data.model

/** A stored ad count by key: its id (0 when nothing is stored), the count and when it was set. */
class AwardResponse(val key: String) {
    var id: Long = 0L
    var count: Int = 0
    var updatedAt: Long = 0L
}
