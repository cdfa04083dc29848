/*
 * Logs at debug level under the channel's tag as "category,msg".
 */
package app.ad.common.base.log

import android.util.Log
import app.ad.common.base.core.LogChannel

fun LogChannel.log(category: String, msg: String) {
    Log.d(tag, "$category,$msg")
}
