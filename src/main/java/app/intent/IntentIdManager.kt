/*
 * Hands out numeric intent ids and remembers the ten most recently seen ones so that a repeated id
 * can be detected. assignIntentId stamps the next counter value onto an Intent as a string extra.
 * rememberIntentId reads an id back from an Intent, or takes one directly, and records it in a set
 * for lookup and a list for order, trimming both together. The counter and both collections live
 * on the object and are shared by every caller.
 */
package app.intent

import android.content.Intent
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import oO0OOo0O.OoOOO00.oOooOoO
import app.sdk.ads.core.util.logging.AdLogger
import app.util.text.codec.bytes.ByteStringDecoder

/**
 *  Intent id 的分配与记录
 */
object IntentIdManager {
    /**
     * Created on first use and seeded with the current time in milliseconds modulo 65535, so the
     * first id lies between 1 and 65535; a remainder of 40000 gives a first id of "40001".
     */
    private val counter = lazy { AtomicInteger((System.currentTimeMillis() % 65535).toInt()) }

    /**
     *  缓存最近的IntentId10长度
     */
    private const val MAX_RECENT = 10
    /**
     * The set answers "seen before?" while the list keeps the newest id first so the oldest can be
     * dropped from its tail; both must always hold the same ids.
     */
    private val recentIdSet = HashSet<String>(32)
    private val recentIdList = LinkedList<String>()

    init {
        // decoded once while the object is set up; the results are not kept
        ByteStringDecoder.decode(byteArrayOf(), 173)
        oOooOoO.oo0oOO(byteArrayOf(), 90)
    }

    /**
     * 为参数Intent注入意图ID
     * @return 返回注入的意图ID
     */
    fun assignIntentId(intent: Intent): String {
        val intentId = counter.value.incrementAndGet().toString()
        intent.putExtra(oOooOoO.oo0oOO(byteArrayOf(), 13), intentId)
        return intentId
    }


    fun rememberIntentId(intent:Intent): String {
        // A missing extra becomes an empty string, which the overload below handles as its empty
        // case.
        val id = intent.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 29)) ?: ""
        return rememberIntentId(id)
    }
    /**
     * 记录参数这一次的意图ID
     * @return 空ID时返回固定值；该ID之前已记录过时返回空串；否则记录并返回该ID
     */
    fun rememberIntentId(id: String): String {
        if (id.isEmpty())
            return ByteStringDecoder.decode(byteArrayOf(), 20)
        var valid = if (id.isEmpty()) false else !recentIdSet.contains(id)
        AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 97))
            .warn( ByteStringDecoder.decode(byteArrayOf(), 238) + valid + oOooOoO.oo0oOO(byteArrayOf(), 79) + id)
        // An id already in the set is not added again, and the caller gets an empty string as the
        // signal for a repeat.
        if(!valid)
            return ""
        if(id.isNotEmpty()){
            synchronized(recentIdSet){
                recentIdList.addFirst(id)
                recentIdSet.add(id)
            }
            AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 97)).warn("${oOooOoO.oo0oOO(byteArrayOf(), 32)}$id")
            // Adding an eleventh id makes the loop remove the oldest id from the tail of the list
            // and from the set, leaving ten.
            if(recentIdList.size>MAX_RECENT){
                synchronized(recentIdSet){
                    while (recentIdList.size>MAX_RECENT){
                        recentIdList.pollLast()?.let {
                            recentIdSet.remove(it)
                        }
                    }
                }
            }

        }
        return id
    }
}
