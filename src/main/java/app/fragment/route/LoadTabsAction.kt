/*
 * Generic mapper that treats its input as a tab item, asks KuaiShouVideo for a video built from
 * the delegate's binding and the tab's SDK ids, and returns it cast to R.
 */
package app.fragment.route

import app.ads.config.model.AdTabConfig
import app.model.StringTriple
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function
import support.text.StringDecoder

class LoadTabsAction<T, R>(
    val delegate: AdDelegate,
    val video: KuaiShouVideo
) : Function<T, R> {

    override fun apply(t: T): R {
        // Input that is not a TabItem throws ClassCastException here, outside the try.
        val tabItem = t as AdTabConfig.TabItem
        try {
            val video = video.getVideo(delegate.binding, StringTriple(tabItem.sdkAppid, tabItem.sdkCode, tabItem.promoteId))
            return video as R
        } catch (exception: Throwable) {
            // Any failure from getVideo is rethrown as a RuntimeException that keeps the original
            // as its cause.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 200), exception)
        }
    }
}
