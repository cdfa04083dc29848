/*
 * Stores values in MMKV as JSON under prefixed keys and lets callers watch them. put wraps the
 * serialized value in an AwardResponse with a random token and the current time, saves it, then
 * announces the key. Each Request's observe reads the entry when subscribed and again after each
 * put to its key. It falls back to its default when nothing is stored.
 */
package core.data.model

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID

object RequestCenter {
    private val gson = Gson()
    private val changes = PublishSubject.create<String>()
    private const val PREFIX = "request_center:"

    fun get(): RequestCenter = this

    fun key(key: String): Request = Request(key)

    fun put(key: String, value: Any) {
        val entry = AwardResponse(UUID.randomUUID().toString(), System.currentTimeMillis(), gson.toJson(value))
        MMKV.defaultMMKV().encode(PREFIX + key, gson.toJson(entry))
        // The key is announced only after the write, so observers read the new entry.
        changes.onNext(key)
    }

    class Request(private val key: String) {
        private var default = AwardResponse("")

        fun defaultValue(value: AwardResponse): Request = apply { default = value }

        fun observe(): Observable<AwardResponse> = changes.filter { it == key }.startWithItem(key).map {
            MMKV.defaultMMKV().decodeString(PREFIX + key, null)?.let { json -> gson.fromJson(json, AwardResponse::class.java) } ?: default
        }
    }
}
