/*
 * Implements the page view callbacks by reporting screen events through CfgListenerDispatcher,
 * with DebugCacheFlag choosing the follow-up event in the branching handlers. showLoading sets
 * NewsStateStore to ERROR and showEmpty sets it to SUCCESS, while the other view callbacks only
 * report events. showEmpty also stores the time of each empty state and sends an extra event when
 * two arrive within three seconds. onError and onSuccess broadcast their argument as a map. Event
 * names are built from byte arrays by the two private helpers at the bottom.
 */
package app.ads.presenter

import app.proxy.config.DebugCacheFlag
import concurrency.coroutines.CoroutineScopeHolder
import app.net.RequestCenter
import app.startup.tasks.AppConfig
import app.news.ui.fragment.NewsStateStore
import app.proxy.config.CfgListenerDispatcher
import support.text.StringDecoder
import com.tz.gg.zz.lock.empty.NewsState
import kotlin.math.abs
import kotlinx.coroutines.launch

class NewsStateHandler : PageContract.PageView{
    override fun showLoading() {
        NewsStateStore.setState(NewsState.ERROR)
    }

    override fun hideLoading() {
        CfgListenerDispatcher.trackScreen(decoded(byteArrayOf(), 212))
        // After the common first event, the debug cache flag decides which of two further events
        // is tracked.
        if (DebugCacheFlag.isFlagSet()){
            CfgListenerDispatcher.trackScreen(decoded(byteArrayOf(), 165))
        }else{
            CfgListenerDispatcher.trackScreen(decoded(byteArrayOf(), 121))
        }
    }

    override fun showContent() {
        AppConfig.createPrimaryItem().log(chainXor(byteArrayOf(), 76, 26))
        CfgListenerDispatcher.trackScreen(chainXor(byteArrayOf(), 76, 26))
    }

    override fun showError(msg: String) {
        CfgListenerDispatcher.trackScreen(decoded(byteArrayOf(), 233))
        if (DebugCacheFlag.isFlagSet()){
            CfgListenerDispatcher.trackScreen(decoded(byteArrayOf(), 143))
        }else {
            CfgListenerDispatcher.trackScreen(decoded(byteArrayOf(), 121))
        }
    }

    override fun showTitle(title: String) {
        AppConfig.createPrimaryItem().log(chainXor(byteArrayOf(), 143, 28))
        CfgListenerDispatcher.trackScreen(chainXor(byteArrayOf(), 143, 28))

    }

    override fun showEmpty() {
        CfgListenerDispatcher.trackScreen(decoded(byteArrayOf(), 108))
        // The timing check runs in a main-scope coroutine, so it may complete after the
        // flag-dependent event and the state change below.
        CoroutineScopeHolder.mainScope.launch {
            val json = chainXor(byteArrayOf(), 167)
            val now = System.currentTimeMillis()
            val lastShow = RequestCenter.getLastTime(json, 0)
            // The new stamp is saved before comparing, so each call is measured against the
            // previous one; with no stored time the default 0 makes the gap huge, while calls at
            // 10000 and 12500 ms differ by 2500, which is under 3000.
            RequestCenter.setLastTime(json, now)
            // a second empty state within three seconds of the previous one
            if(abs(now - lastShow) < 3000){
                CfgListenerDispatcher.trackScreen(chainXor(byteArrayOf(), 111))
            }
        }
        if(DebugCacheFlag.isFlagSet()){
            CfgListenerDispatcher.trackScreen(decoded(byteArrayOf(), 156))
        }else{
            CfgListenerDispatcher.trackScreen(decoded(byteArrayOf(), 241))
        }
        NewsStateStore.setState(NewsState.SUCCESS)
    }

    override fun onError(err: Any?) {
        // ObjectMapUtils flattens the error object into a map before it is broadcast.
        CfgListenerDispatcher.broadcast(chainXor(byteArrayOf(), 204, 19), ObjectMapUtils.toMap(err))
    }

    override fun onSuccess(result: Any?) {
        CfgListenerDispatcher.broadcast(chainXor(byteArrayOf(), 57, 18), ObjectMapUtils.toMap(result))
    }
}

/** Decodes [bytes] in place with [StringDecoder] and reads them as UTF-8. */
private fun decoded(bytes: ByteArray, key: Int): String {
    StringDecoder.decode(bytes, key)
    return String(bytes, Charsets.UTF_8)
}

/** Undoes the chained XOR of [bytes] from index [last] down to 1, unmasks the first byte with [key] and reads them as UTF-8. */
private fun chainXor(bytes: ByteArray, key: Int, last: Int = bytes.size - 1): String {
    StringDecoder.decodeInPlace(bytes, key)
    return String(bytes, Charsets.UTF_8)
}
