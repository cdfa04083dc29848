/*
 * Persists a goal (Stamp) and a progress session (Allowance) as Gson JSON strings in
 * KeyValueStore's shared MMKV instance, using keys produced by decoder calls at each use. Reads
 * fall back to a fresh default object when the value is missing or cannot be parsed.
 * rollOverIfNeeded builds on getSession and saveSession: it compares the date of the session's
 * timestamp with today's date and, when they differ, saves a new Allowance.
 */
package app.prefs.search

import android.util.Log
import app.storage2.KeyValueStore
import app.ui.animation.DateUtils
import app.main.core.data.model.Allowance
import app.main.core.data.model.Stamp
import app.prefs2.RecordStore
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.Gson
import java.util.Date
import support.text.StringDecoder

class RecordStoreImpl : RecordStore {

    companion object {
        init {
            // 类加载时调用一次解码器
            StringDecoder.decode(byteArrayOf(), 91)
        }
    }

    override fun saveGoal(goal: Stamp) {
        val value = KeyValueStore.instance
        val json = Gson().toJson(goal)
        value.mmkv.encode(StringDecoder.decode(byteArrayOf(), 9), json)
    }

    override fun getGoal(): Stamp {
        val value = KeyValueStore.instance
        // A missing key yields the "" default, and Gson returns null for empty input, so the elvis
        // below covers that case as well.
        val json = value.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 194), "")
        return try {
            // 如果没有数据，返回默认目标
            json?.let { Gson().fromJson(it, Stamp::class.java) } ?: Stamp()
        } catch (e: Exception) {
            e.printStackTrace()
            // Malformed JSON is logged and replaced by a default Stamp rather than thrown to the
            // caller.
            Stamp()
        }
    }

    override fun rollOverIfNeeded() {
        val currentSession = getSession()
        val todayStr = DateUtils.formatDate(Date(), ByteStringDecoder.decode(byteArrayOf(), 179))
        val recordStr = DateUtils.formatDate(Date(currentSession.timestamp), ByteStringDecoder.decode(byteArrayOf(), 241))

        val tag = StringDecoder.decode(byteArrayOf(), 212)
        // 日志中输出记录日期与今日日期
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 161, builder, recordStr)
        Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 126)).append(todayStr).toString())
        // The reset is decided by plain string equality of the two formatted dates, so how
        // fine-grained the rollover is follows the format patterns above.
        if (recordStr != todayStr) {
            Log.i(StringDecoder.decode(byteArrayOf(), 70), ByteStringDecoder.decode(byteArrayOf(), 163))
            // 日期变更，重置进度
            val newProgress = Allowance()
            saveSession(newProgress)
        }
    }

    /**
     * Writes two entries, and the second is derived: quota 20 and spent 5 store 15. The two
     * entries only match if every update goes through this method.
     */
    override fun saveSession(session: Allowance) {
        val value = KeyValueStore.instance
        val json = Gson().toJson(session)
        // 1. 保存详细 JSON
        value.mmkv.encode(StringDecoder.decode(byteArrayOf(), 40), json)
        // 2. 单独保存 quota - spent 的整数值
        KeyValueStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 41), session.quota - session.spent)
    }

    override fun getSession(): Allowance {
        val value = KeyValueStore.instance
        val json = value.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 217), "")
        var session: Allowance? = try {
            json?.let { Gson().fromJson(it, Allowance::class.java) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // 如果无数据，返回新的默认实例
        if (session == null) {
            session = Allowance()
        }

        // Never null: both parse failures and missing data end in a default Allowance.
        return session
    }
}
