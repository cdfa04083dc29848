package app.history.repository

import app.cache.JsonDecoder
import app.history.data.HistoryRecord
import app.network.RequestCenter
import o0o0000.oOOOO0o0.oOOOO0o0.o0O00000.OooO0OO_2

class HistoryRepository {
    fun observeRecords(): OooO0OO_2<HistoryRecord> {
        return RequestCenter.getInstance()
            .cacheKey("water:db")
            .load(JsonDecoder("water:db", HistoryRecord::class.java))
    }
}
