/*
 * Registers the app with the WeChat Open SDK whenever this receiver gets a broadcast. It logs the
 * event, reads a string from preferences and passes that same value to both createWXAPI and
 * registerApp.
 */
package wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.base.framework.core.debug.log.AdLogger
import app.core.common.base.util.prefs.PreferenceStore
import support.text.StringDecoder

class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val logger = AdLogger.tag(WxRegisterReceiver::class.java.simpleName)
        logger.log(StringDecoder.decode(byteArrayOf(), 0))
        // With a null context, only the log line runs and registration is skipped.
        if (context != null) {
            // Registers the app with WeChat using the stored app id
            val accessToken = PreferenceStore.getString(context.applicationContext, StringDecoder.decode(byteArrayOf(), 56), "")
            val api = WXAPIFactory.createWXAPI(context, accessToken)
            api.registerApp(accessToken)
        }
    }
}
