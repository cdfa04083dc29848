/*
 * Resolves a route path through ARouter and returns whatever navigation yields, possibly null.
 */
package core.kit.main.router

import com.alibaba.android.arouter.launcher.ARouter

object ServiceRouter {
    fun navigation(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
