/*
 * Maps the stored font size level onto the CPU ad loader's landing page font size each time it is
 * invoked.
 */
package app.cpu.ad.view.binding

import android.view.View
import store.KvStore
import app.feed.cpu.CpuAdLoader
import com.baidu.mobads.sdk.api.CpuLpFontSize
import androidx.core.util.Consumer
import common.ui.view.ViewBinder

class FontSizeConsumer<T>(val holder: FontSizeBinding.Holder) : ViewBinder<T> {
    override fun accept(t: Any?) {
        val view = t as View
        val loader = holder.outer.loader.value
        val kv = KvStore.getInstance().storedValue

        // Throws if the loader is null or not a CpuAdLoader; unmapped levels fall back to
        // EXTRA_LARGE, as level 2 does.
        val cpuAdLoader = loader as CpuAdLoader?
        // Stored font size level -> landing page font size of the SDK
        cpuAdLoader!!.fontSize = when (kv) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
