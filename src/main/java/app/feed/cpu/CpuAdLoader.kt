/*
 * Loads pages of native content feed items through the SDK's NativeCPUManager and hands each
 * result to an Rx Observable. Each loadFeedItem call queues a CpuAdObservable in pendingRequests
 * and starts a page load when it is subscribed. The shared listener then polls the oldest queued
 * request, so results are matched to requests by arrival order, not by channel. A successful load
 * emits the list and completes; an error is wrapped in BaiduAdException and sent to onError.
 */
package app.feed.cpu

import android.content.Context
import app.sdk.ads.core.util.logging.AdLogger
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.LinkedList
import oO0OOo0O.OoOOO00.oOooOoO

class CpuAdLoader(
        val context: Context,
        val placementId: String
) {

    /**
     * FIFO of requests waiting for a listener callback, guarded by synchronizing on the list
     * itself, both here and in pollRequest.
     */
    val pendingRequests = LinkedList<CpuAdObservable>()

    /**
     * Page number passed to loadAd and incremented on every subscription, so the first load asks
     * for page 1 and the next for page 2.
     */
    var pageNumber = 1

    var fontSize = CpuLpFontSize.EXTRA_LARGE

    /**
     * Built on first access to manager, which happens inside the first subscription's
     * doOnSubscribe, so listener is already initialized by then; the same first access also sets
     * both SDK permission flags.
     */
    val managerLazy = lazy {
        val manager = NativeCPUManager(context, placementId, listener)

        //设置当前是否允许使用设备信息的权限
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        //打开开关，允许获取应用列表
        MobadsPermissionSettings.setPermissionAppList(true)

        manager
    }
    val manager
        get() = managerLazy.value

    val listener = object : NativeCPUManager.CPUAdListener {

        override fun onAdLoaded(cpuData: MutableList<IBasicCPUData>) {
            logger.info(oOooOoO.oo0oOO(byteArrayOf(), 164) + cpuData.size)
            // Both branches deliver a list, so an empty result still completes the oldest request
            // instead of leaving it waiting.
            if (cpuData.isEmpty()) {
                CpuAdLoader.pollRequest(this@CpuAdLoader)?.deliver(emptyList())
            } else {
                CpuAdLoader.pollRequest(this@CpuAdLoader)?.deliver(cpuData)
            }
        }

        override fun onAdError(msg: String, code: Int) {
            val builder = StringBuilder()
            oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oooO0oO(byteArrayOf(), 142, builder, msg)
            oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oooo000o(byteArrayOf(), 31, builder, code)
            val errorMessage = builder.append(oOooOoO.oo0oOO(byteArrayOf(), 214)).append(placementId)
                    .toString()
            logger.error(errorMessage)
            // An error consumes the oldest request just as a success does, which keeps the queue
            // aligned with later callbacks.
            val observable = CpuAdLoader.pollRequest(this@CpuAdLoader)
            if (observable != null) {
                val error = BaiduAdException(errorMessage)
                // If the request has no emitter yet, or its subscriber has disposed, the error is
                // dropped, although the request has already been removed.
                observable.emitter?.let {
                    if (!it.isDisposed) {
                        it.observer.onError(error)
                    }
                }
            }
        }

        override fun onVideoDownloadFailed() {
            logger.error(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 39))
        }

        override fun onVideoDownloadSuccess() {

        }

        override fun onLpCustomEventCallBack(params: HashMap<String, Any>) {
            logger.debug(oOooOoO.oo0oOO(byteArrayOf(), 173))
        }

        override fun onDisLikeAdClick(token: Int, reason: String?) {
            logger.debug(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 78))
        }

        override fun onExitLp() {
            logger.debug(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 28))
        }

    }

    /** Queues a request for one page of the channel; the listener answers the oldest request. */
    fun loadFeedItem(channelId: Int): Observable<List<IBasicCPUData>> {
        val observable = CpuAdObservable()
        synchronized(pendingRequests) { pendingRequests.add(observable) }
        // Queuing happens when this is called, but loading starts at subscription, and each
        // subscription issues another loadAd with the next page number.
        return observable.doOnSubscribe { manager.loadAd(pageNumber++, channelId, true) }
    }

    val logger
        get() = AdLogger.getLogger(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 207))

    init {
        logger.debug(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 161) + placementId + ")")
    }

    /**
     * subscribeActual creates an emitter for each subscription, and deliver sends a single onNext
     * followed by onComplete.
     */
    class CpuAdObservable : Observable<List<IBasicCPUData>>() {

        var emitter: CpuAdEmitter? = null

        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val emitter = CpuAdEmitter(observer)
            observer.onSubscribe(emitter)
            // Only the latest subscriber's emitter is kept, so deliver and onAdError reach that
            // subscriber alone.
            this.emitter = emitter
        }

        fun deliver(cpuData: List<IBasicCPUData>) {
            emitter?.let {
                // A disposed emitter means the subscriber has left, so the data is discarded.
                if (it.isDisposed) return

                emitter?.observer?.let {
                    it.onNext(cpuData)
                    it.onComplete()
                }
            }
        }

        /**
         * MainThreadDisposable supplies isDisposed; onDispose and run are empty, so disposing only
         * sets that flag.
         */
        inner class CpuAdEmitter(val observer: Observer<in List<IBasicCPUData>>) : MainThreadDisposable(),
                Runnable {
            override fun onDispose() {

            }

            override fun run() {

            }

        }
    }

    companion object {

        /**
         * Removes and returns the head of the loader's queue, or null when the queue is empty,
         * logging a warning in that case; callers then skip delivery through the safe call.
         */
        fun pollRequest(loader: CpuAdLoader): CpuAdObservable? {

            var observable = synchronized(loader.pendingRequests) {
                try {
                    loader.pendingRequests.poll()
                } catch (e: Exception) {
                    null
                }
            }
            if (observable == null) {
                loader.logger.warn(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 1))
            }
            return observable
        }

    }
}
