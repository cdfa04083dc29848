/*
 * One shared instance, built on first use over MMKV's default store, reads and writes int counts
 * as Rx sources that touch storage only when subscribed.
 */
package app.base.core.lib.network.request.center

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Counts kept by key in the app's key-value store. */
class RequestCenter private constructor(private val kv: MMKV) {

    /**
     * A key never written yields defaultValue.
     */
    fun getCount(key: String, defaultValue: Int): Single<Int> = Single.fromCallable { kv.decodeInt(key, defaultValue) }

    fun setCount(key: String, count: Int): Completable = Completable.fromAction { kv.encode(key, count) }

    companion object {
        private val center by lazy { RequestCenter(MMKV.defaultMMKV()) }

        fun center(): RequestCenter = center
    }
}
