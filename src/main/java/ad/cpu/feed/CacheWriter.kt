/*
 * Serializes the list of display items to JSON with Gson and writes it as UTF-8 to the file that
 * News360Impl.getCacheFile returns for the given directory object and cache name. write returns
 * true only after the bytes are written; a serialization error, an empty path or a write exception
 * gives false.
 */
package ad.cpu.feed

import app.cache.info.Label
import app.model.parcel.DisplayItem
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * 缓存写入器
 */
class CacheWriter(
    private val newsList: List<DisplayItem>,
    private val cacheDir: News360Impl,
    private val cacheName: String
) {

    /**
     * 写入缓存
     */
    fun write(): Boolean {
        // A Gson exception is printed and makes json null, so the also block is skipped and the
        // method reaches the final false.
        val json: String? = try {
            Gson().toJson(newsList)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        json?.also {
            val file = News360Impl.getCacheFile(cacheDir, cacheName)
            val filePath = file.path
            Label.info(
                StringDecoder.decode(byteArrayOf(), 65),
                StringDecoder.decode(byteArrayOf(), 91) + filePath
            )
            // An empty path gives no target, so the method returns false before touching the
            // filesystem.
            if (filePath.isEmpty()) {
                Label.debug(
                    ByteStringDecoder.decode(byteArrayOf(), 228),
                    ByteStringDecoder.decode(byteArrayOf(), 222)
                )
                return false
            }
            val actualFile = File(filePath)
            // Parent directories are created first so createNewFile has a folder to create the
            // file in; exceptions from these calls are outside the try and reach the caller.
            if (!actualFile.exists()) {
                actualFile.parentFile?.mkdirs()
                actualFile.createNewFile()
            }
            var fos: FileOutputStream? = null
            try {
                // Passing false replaces any earlier cache contents instead of appending to them.
                fos = FileOutputStream(actualFile, false)
                fos.write(it.toByteArray(Charsets.UTF_8))
                return true
            } catch (t: Exception) {
                t.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            }
        }
        return false
    }
}
