/*
 * A broadcast receiver that compares the incoming intent's action against two decoded action
 * strings. On the first match it logs a line and looks up an Action through Router by a decoded
 * key, then calls perform on it if the lookup is non-null. On the second match it reads the
 * current date and time fields.
 */
package app.withdraw.coin.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.timing.Router
import app.sdk.ads.core.util.logging.AdLogger
import app.countdown.Action
import app.util.text.codec.bytes.ByteStringDecoder
import java.util.Calendar
import support.text.StringDecoder

class DateChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (ByteStringDecoder.decode(byteArrayOf(), 131) == intent?.action) {
            AdLogger.forTag(ByteStringDecoder.decode(byteArrayOf(), 20)).log(
                ByteStringDecoder.decode(byteArrayOf(), 114)
            )

            // Looks up the registered action through the router and runs it
            val manager = Router.navigate(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    4
                )
            ) as Action?
            manager?.perform()
        }

        if (StringDecoder.decode(byteArrayOf(), 255) == intent?.action) {
            // Uses the default time zone; Calendar.MONTH is zero-based and HOUR_OF_DAY runs 0 to
            // 23.
            val now: Calendar = Calendar.getInstance()
            val year: Int = now.get(Calendar.YEAR)
            val month: Int = now.get(Calendar.MONTH)
            val day: Int = now.get(Calendar.DATE)
            val hour: Int = now.get(Calendar.HOUR_OF_DAY)
            val min: Int = now.get(Calendar.MINUTE)
            val sec: Int = now.get(Calendar.SECOND)
        }
    }

    companion object {

    }
}
