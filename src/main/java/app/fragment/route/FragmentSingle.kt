/*
 * Custom Observable that, on each subscription, resolves the route through ARouter and emits the
 * result once if it is a Fragment, otherwise a NullPointerException naming the route.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import support.text.StringDecoder

/**
 * @description: 单个Fragment
 **/
class FragmentSingle(val route: String) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val emitter = FragmentEmitter(observer)
        observer.onSubscribe(emitter)
        // Navigation runs synchronously on the subscribing thread, after onSubscribe, so an
        // observer that disposes there receives nothing.
        emitter.run()
    }

    inner class FragmentEmitter(val observer: Observer<in Fragment>) : Runnable, MainThreadDisposable() {

        override fun run() {
            val obj = ARouter.getInstance().build(route).navigation()
            // 可跳转的话直接显示成功
            if (obj != null && obj is Fragment) {
                // Each terminal path checks disposal first, so a disposed emitter sends no
                // callbacks at all.
                if (!isDisposed) {
                    observer.onNext(obj)
                    observer.onComplete()
                }
            } else {
                if (!isDisposed) {
                    observer.onError(NullPointerException(StringDecoder.decode(byteArrayOf(), 50) + route + ')'))
                }
            }
        }

        /**
         * Disposal only marks the emitter as disposed; there is nothing to release.
         */
        override fun onDispose() {}
    }
}
