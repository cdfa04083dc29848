/*
 * Navigates through ARouter to a decoded route, passing the given path as a string extra under a
 * decoded key.
 */
package app.common.device

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import support.text.TextDecoder
import support.text.StringDecoder

fun launchRoute(context: Context, path: String) {
    ARouter.getInstance()
        .build(TextDecoder.decode(byteArrayOf(), 74))
        .withString(StringDecoder.decode(byteArrayOf(), 99), path)
        .navigation(context)
}
