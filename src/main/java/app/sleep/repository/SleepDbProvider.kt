package app.sleep.repository

import app.cache.JsonDecoder
import app.sleep.entity.SleepDataBase
import app.storage.RequestCenter
import io.reactivex.rxjava3.core.Single

class SleepDbProvider {
    fun provideSleepDb(): Single<SleepDataBase> {
        // Reads the stored sleep records kept under this key
        return RequestCenter.instance()
            .entry("sleep:sign:in:db")
            .read(JsonDecoder("sleep:sign:in:db", SleepDataBase::class.java))
    }
}
