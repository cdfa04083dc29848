/*
 * Builds the path of a cache directory for this package under the external storage root, creates
 * that directory on disk if it is missing, and returns the path with a further suffix appended.
 * StorageUtils supplies the root, and AppProxy supplies the package name.
 */
package app.cache.info

import java.io.File
import support.text.StringDecoder
import app.strings.builder.core.BuilderStringDecoder
import app.proxy.config.AppProxy

object CacheDirs {

    @JvmStatic
    fun getCacheDir(): String {
        val packageName = AppProxy.packageName
        var diskPath = StorageUtils.getExternalRoot()
        // When external storage is unavailable, diskPath stays empty, so no package name is added
        // and the path is built only from the appended strings.
        if (diskPath.isNotEmpty()) {
            diskPath = BuilderStringDecoder.appendDecoded(byteArrayOf(), 126, BuilderStringDecoder.builderOf(diskPath).append(File.separator).append(StringDecoder.decode(byteArrayOf(16, 78, 32, 8, 59, 75, 98, 70, 71, 120, 27, 85), 214)).append(File.separator))
        }
        val cacheDir = BuilderStringDecoder.appendDecoded(byteArrayOf(1, 102, 94, 51, 23, 39, 101, 70, 5, 28), 81, BuilderStringDecoder.builderOf(if (diskPath.isNotEmpty()) {
            "$diskPath${File.separator}${packageName}"
        } else diskPath))
        val dir = File(cacheDir)
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders; its result is not checked before the
            // path is returned.
            dir.mkdirs()
        }
        return BuilderStringDecoder.appendDecoded(byteArrayOf(67, 110, 74, 55, 16, 91), 88, BuilderStringDecoder.builderOf(cacheDir))
    }
}
