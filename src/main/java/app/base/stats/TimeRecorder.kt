package app.base.stats

import com.tencent.mmkv.MMKV

// Keeps the time an event happened under the event's key.
object TimeRecorder {

    fun record(key: String, time: Long) {
        MMKV.defaultMMKV().encode(key, time)
    }
}
