package app.lottery.turntable.data

import app.timeline.model.Timeline
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/** Keeps the timeline of visits in the app's key-value store, as JSON. */
class RecordSource {

    fun loadRecords(): Single<Timeline> = Single.fromCallable {
        MMKV.defaultMMKV().decodeString(KEY)?.let { Gson().fromJson(it, Timeline::class.java) }
            ?: Timeline(ArrayList())
    }

    companion object {
        private const val KEY = "timeline_records"
    }
}
