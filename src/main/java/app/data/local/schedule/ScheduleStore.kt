package app.data.local.schedule

import com.tencent.mmkv.MMKV

/** The time the schedule was last set, kept in the app's key-value store. */
class ScheduleStore private constructor(private val kv: MMKV) {

    fun saveTime(time: Long) {
        kv.encode(ScheduleStore::class.java.name, time)
    }

    companion object {
        val instance: ScheduleStore by lazy { ScheduleStore(MMKV.defaultMMKV()) }
    }
}
