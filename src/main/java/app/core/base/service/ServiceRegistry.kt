package app.core.base.service

import com.alibaba.android.arouter.launcher.ARouter

/** The service registered under a route path, or null. */
object ServiceRegistry {
    fun get(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
