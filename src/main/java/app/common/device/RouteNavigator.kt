package app.common.device

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter as Router
import support.text.TextDecoder
import support.text.StringDecoder

fun launchRoute(context: Context, path: String) {
    Router.getInstance()
        .build(TextDecoder.decode(byteArrayOf(), 74))
        .withString(StringDecoder.decode(byteArrayOf(), 99), path)
        .navigation(context)
}
