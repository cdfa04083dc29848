/*
 * Keeps an integer per key in the app's default SharedPreferences as one string: the number and a
 * millisecond time joined by a space. setNum stamps the current time and saves through a lazily
 * built RecordStore, which recordStore also hands out for reads.
 */
package core.base.common.kit.storage.counter

import android.content.SharedPreferences
import android.preference.PreferenceManager
import core.base.common.ui.page.base.ComponentHolder

// counts kept per key with the time of their last change
object RequestCenter {

    class NumTime(val num: Int, val time: Long)

    class RecordStore(private val sp: SharedPreferences) {
        fun find(key: String): NumTime? {
            val value = sp.getString(key, null) ?: return null
            val parts = value.split(' ')
            // A stored "5 1000" is split at the space into NumTime(5, 1000).
            return NumTime(parts[0].toInt(), parts[1].toLong())
        }

        fun save(key: String, record: NumTime) {
            sp.edit().putString(key, "${record.num} ${record.time}").apply()
        }
    }

    private val store by lazy {
        RecordStore(PreferenceManager.getDefaultSharedPreferences(ComponentHolder.baseAppComponent.context()))
    }

    fun recordStore(): RecordStore = store

    fun setNum(key: String, num: Int) {
        store.save(key, NumTime(num, System.currentTimeMillis()))
    }
}
