package app.history.repository

import app.cache.JsonDecoder
import app.history.data.HistoryRecord
import app.network.RequestCenter
import io.reactivex.rxjava3.core.Single

class HistoryRepository {
    fun observeRecords(): Single<HistoryRecord> {
        return RequestCenter.getInstance()
            .cacheKey("water:db")
            .load(JsonDecoder("water:db", HistoryRecord::class.java))
    }
}
