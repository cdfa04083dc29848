/*
 * Reads the entry stored under the "water:db" key through RequestCenter and decodes it into a
 * HistoryRecord, delivered as a Single.
 */
package app.history.repository

import app.cache.JsonDecoder
import app.history.data.HistoryRecord
import app.storage.RequestCenter
import io.reactivex.rxjava3.core.Single

class HistoryRepository {
    fun observeRecords(): Single<HistoryRecord> {
        return RequestCenter.instance()
            .entry("water:db")
            .read(JsonDecoder("water:db", HistoryRecord::class.java))
    }
}
