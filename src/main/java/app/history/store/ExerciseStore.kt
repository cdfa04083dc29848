/*
 * Both operations run only when subscribed, on the subscriber's scheduler. A missing key yields an
 * empty list, and malformed JSON makes the Single fail with Gson's exception.
 */
package app.history.store

import app.history.model.ExerciseRecordList
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Keeps the exercise records in the app's key-value store, as JSON. */
class ExerciseStore {

    fun observeRecords(): Single<ExerciseRecordList> = Single.fromCallable {
        MMKV.defaultMMKV().decodeString(KEY)?.let { Gson().fromJson(it, ExerciseRecordList::class.java) }
            ?: ExerciseRecordList(ArrayList())
    }

    /**
     * Writes the whole list over the stored value.
     */
    fun save(records: ExerciseRecordList): Completable = Completable.fromAction {
        MMKV.defaultMMKV().encode(KEY, Gson().toJson(records))
    }

    companion object {
        private const val KEY = "exercise_records"
    }
}
