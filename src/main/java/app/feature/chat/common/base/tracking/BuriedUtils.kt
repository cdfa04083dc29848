/*
 * Records an ad click only as a debug log line tagged BuriedUtils.
 */
package app.feature.chat.common.base.tracking

import android.util.Log

object BuriedUtils {

    fun trackAdClick() {
        Log.d("BuriedUtils", "ad click")
    }
}
