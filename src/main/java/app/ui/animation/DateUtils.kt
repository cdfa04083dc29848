/*
 * Date helpers: one checks whether a timestamp falls on a different day than now, the other
 * formats a date with a pattern the caller gives.
 */
package app.ui.animation

import app.util.codec.StringCipher
import support.text.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Runs once when the object is first used, and the decoded results are discarded.
     */
    init {
        // 预先解码字符串
        StringDecoder.decode(byteArrayOf(), 205)
        StringCipher.decode(byteArrayOf(), 87)
        StringCipher.decode(byteArrayOf(), 97)
        StringDecoder.decode(byteArrayOf(), 194)
        StringCipher.decode(byteArrayOf(), 225)
    }
    
    /**
     * 判断时间戳与当前时间是否不是同一天
     * @param time1 时间戳
     * @return true表示不是同一天，false表示是同一天
     */
    fun isDifferentDay(time1: Long?): Boolean {
        if (time1 == null) return false
        val calendar1 = Calendar.getInstance().apply {
            timeInMillis = time1
        }
        val calendar2 = Calendar.getInstance()
        
        // Only DAY_OF_YEAR is compared, not the year, so 1 March of one year and 1 March of
        // another year give false; a null timestamp also gives false.
        return calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR)
    }
    
    /**
     * 将时间转换为指定格式
     * @param date  时间
     * @param format 日期格式
     * @return 格式化后的时间字符串
     */
    fun formatDate(date: Date,format:String): String {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        return dateFormat.format(date)
    }

}
