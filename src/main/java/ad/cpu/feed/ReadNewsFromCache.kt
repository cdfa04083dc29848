/*
 * Loads a cached list of display items for a key by mapping the key to a cache file, confirming
 * the file exists through several fallbacks, reading its bytes as text and parsing that text with
 * Gson. Each failure along the way is logged or printed and becomes a null result instead of an
 * exception. The class at the end lets the same read run as a suspend lambda over a coroutine
 * scope.
 */
package ad.cpu.feed

import android.net.Uri
import android.os.Build
import app.cache.info.AppContext
import app.cache.info.FileDigest
import app.cache.info.Label
import com.google.gson.reflect.TypeToken
import app.model.parcel.DisplayItem
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset
import support.text.StringDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun News360Impl.readNewsFromCache(cacheKey: String): List<DisplayItem>? {
    val cacheFile = News360Impl.getCacheFile(this, cacheKey)
    val path = cacheFile.path
    Label.info(ByteStringDecoder.decode(byteArrayOf(), 239), StringDecoder.decode(byteArrayOf(), 24) + path)
    // An empty path skips all file access, so the result is null.
    val json = if (path.length == 0) {
        Label.debug(StringDecoder.decode(byteArrayOf(), 75), StringDecoder.decode(byteArrayOf(), 245))
        null
    } else {
        val file = File(path)
        val context = AppContext.instance.context
        // The plain existence check short-circuits, so the fallbacks in the run block are tried
        // only when the path itself is missing.
        val exist = file.exists() || run {
            // Falls back to the resolved file, then (Android 10+) to opening the path as a content URI
            val absolutePath = file.absolutePath
            val resolved = FileDigest.toFile(absolutePath)
            // The branches are checked in order: a null resolved file means missing and an
            // existing resolved file means found. Only after that is a descriptor probe tried, on
            // Android 10 or later, and older versions count as missing.
            when {
                resolved == null -> false
                resolved.exists() -> true
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> try {
                    val descriptor = context.contentResolver.openAssetFileDescriptor(
                        Uri.parse(absolutePath),
                        ByteStringDecoder.decode(byteArrayOf(), 131)
                    )
                    if (descriptor == null) {
                        false
                    } else {
                        try {
                            descriptor.close()
                        } catch (e: IOException) {
                            // the descriptor could be opened, so the file still counts as existing
                        }
                        true
                    }
                } catch (e: FileNotFoundException) {
                    // A path that cannot be opened as a URI counts as missing rather than failing
                    // the call.
                    false
                }
                else -> false
            }
        }
        if (!exist) {
            Label.debug(ByteStringDecoder.decode(byteArrayOf(), 227), ByteStringDecoder.decode(byteArrayOf(), 58))
            null
        } else {
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(file)
                // The buffer is sized from available() and filled by a single read call.
                val bytes = ByteArray(fis!!.available()).also { fis!!.read(it) }
                String(bytes, Charset.forName(StringDecoder.decode(byteArrayOf(), 42)))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                // Closing runs even after a read failure, and a close error is only printed.
                try {
                    fis?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    var displayItems: List<DisplayItem>? = null
    // Null or empty text skips parsing, so null is returned.
    if (json != null && json.isNotEmpty()) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DisplayItem objects.
        val token = object : TypeToken<List<DisplayItem>>() {}
        try {
            // Malformed text leaves displayItems null, and the exception is printed, not thrown.
            displayItems = Gson().fromJson(json, token.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return displayItems
}

/** Reads the news list cached under its key, on the dispatcher it is run with. */
class ReadNewsFromCache(
    private val impl: News360Impl,
    private val cacheKey: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> List<DisplayItem>? {
    /**
     * The scope is unused, and the read is delegated with the stored key.
     */
    override suspend fun invoke(scope: CoroutineScope): List<DisplayItem>? = impl.readNewsFromCache(cacheKey)
}
