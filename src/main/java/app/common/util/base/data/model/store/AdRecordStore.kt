/*
 * Each read and write is wrapped in a deferred Rx source, so MMKV is not touched until something
 * subscribes. setCount stores the count together with the write time under a derived key, and
 * findRecord rebuilds a record from that pair. The companion also offers synchronous integer
 * access to the same default store.
 */
package app.common.util.base.data.model.store

import app.common.util.base.data.model.AwardResponse
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** Ad counts and times kept by key in the app's key-value store; a count also keeps when it was set. */
class AdRecordStore private constructor(private val kv: MMKV) {

    fun getTime(key: String, defaultValue: Long): Single<Long> = Single.fromCallable { kv.decodeLong(key, defaultValue) }

    fun setTime(key: String, time: Long): Completable = Completable.fromAction { kv.encode(key, time) }

    fun getCount(key: String, defaultValue: Int): Single<Int> = Single.fromCallable { kv.decodeInt(key, defaultValue) }

    /**
     * Both keys are written in one action, so findRecord can tell a stored count from none.
     */
    fun setCount(key: String, count: Int): Completable = Completable.fromAction {
        kv.encode(key, count)
        kv.encode(updatedKey(key), System.currentTimeMillis())
    }

    fun findRecord(key: String): Maybe<AwardResponse> = Maybe.fromCallable {
        // 0 means setCount never ran for this key; for key "ad" the time is read from
        // "ad#updatedAt".
        val updatedAt = kv.decodeLong(updatedKey(key), 0L)
        // With no time stored the callable returns null, so the Maybe completes empty instead of
        // emitting.
        if (updatedAt == 0L) null else AwardResponse(key).also {
            // The id is the write time, so two counts saved in the same millisecond share an id.
            it.id = updatedAt
            it.count = kv.decodeInt(key, 0)
            it.updatedAt = updatedAt
        }
    }

    private fun updatedKey(key: String) = "$key#updatedAt"

    companion object {
        /**
         * Created on first use, on the default MMKV instance.
         */
        private val store by lazy { AdRecordStore(MMKV.defaultMMKV()) }

        fun getInstance(): AdRecordStore = store

        /**
         * readInt and writeInt work synchronously on the same default MMKV, outside the Rx
         * wrappers.
         */
        fun readInt(key: String, defaultValue: Int): Int = MMKV.defaultMMKV().decodeInt(key, defaultValue)

        fun writeInt(key: String, value: Int) {
            MMKV.defaultMMKV().encode(key, value)
        }
    }
}
