package app.sleep.repository

import app.cache.JsonDecoder
import app.sleep.entity.SleepDataBase
import app.storage.RequestCenter
import o0o0000.oOOOO0o0.oOOOO0o0.o0O00000.OooO0OO_2

class SleepDbProvider {
    fun provideSleepDb(): OooO0OO_2<SleepDataBase> {
        // Reads the stored sleep records kept under this key
        return RequestCenter.instance()
            .entry("sleep:sign:in:db")
            .read(JsonDecoder("sleep:sign:in:db", SleepDataBase::class.java))
    }
}
