package sdk.base.kit.core.app.ui.route

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context to navigate from, with the router that builds the routes. */
class RouterContextWrapper(context: Context) : ContextWrapper(context) {
    val router: ARouter = ARouter.getInstance()
}
