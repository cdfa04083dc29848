package app.common.device

import android.content.Context
import app.router.Router
import app.util.text.TextDecoder
import core.text.StringDecoder

fun launchRoute(context: Context, path: String) {
    Router.getInstance()
        .build(TextDecoder.decode(byteArrayOf(), 74))
        .withString(StringDecoder.decode(byteArrayOf(), 99), path)
        .navigation(context)
}
