/*
 * Opens ARouter routes from a Context with one string extra stored under a key decoded on each
 * call; navigate goes through navigateWithParam.
 */
package app.network.sync

import android.content.Context
import app.codec.StringCodec
import com.alibaba.android.arouter.launcher.ARouter
import support.text.StringDecoder

/**
 * ARouter navigation helpers.
 */
internal object RouteNavigator {

    @JvmStatic
    fun navigateWithParam(context: Context, path: String, param: String) {
        ARouter.getInstance()
            .build(path)
            .withString(
                StringCodec.decode(byteArrayOf(), 108),
                param,
            )
            .navigation(context)
    }

    @JvmStatic
    fun navigate(context: Context, path: String) {
        // The caller's path is sent as the string extra, and the route opened is a fixed decoded
        // one.
        navigateWithParam(
            context,
            StringDecoder.decode(byteArrayOf(), 105),
            path,
        )
    }
}
