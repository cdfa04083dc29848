package common.im.data.store.core.thread

import java.util.concurrent.ThreadPoolExecutor

object ThreadPools {
    @JvmField
    val lock = Any()

    @JvmField
    var instance: Pool? = null

    class Pool(val corePoolSize: Int, val maxPoolSize: Int, val keepAliveTime: Long) {
        var executor: ThreadPoolExecutor? = null
    }
}
