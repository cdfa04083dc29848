/*
 * Writes a bitmap to the given path as a PNG when an RxJava observer subscribes, replacing any
 * existing file, then emits that path.
 */
package app.wx.callback

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class BitmapSaver<T>(val path: String, val bitmap: Bitmap) : ObservableOnSubscribe<String> {
    override fun subscribe(e: ObservableEmitter<String>) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        val out = FileOutputStream(file)
        // PNG is lossless, so the quality value 90 is ignored. The stream is closed and the bitmap
        // recycled only when compression succeeds.
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
            out.flush()
            out.close()
            bitmap.recycle()
        }
        e.onNext(path)
    }
}
