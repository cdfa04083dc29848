/*
 * Provides file helpers: deleting paths and directory trees, summing directory sizes recursively,
 * and building path strings for the external storage root and for a package's app directory. The
 * delete methods follow the same steps as those in FileDigest. getExternalRoot returns an empty
 * string when the storage state does not match, and CacheDirs uses that to decide whether to add
 * its subfolder.
 */
package app.cache.info

import android.os.Environment
import java.io.File
import support.text.StringDecoder
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

object StorageUtils {
    fun toFile(path: String?): File? {
        return if (path != null && path.isNotEmpty()) {
            File(path)
        } else null
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun delete(file: File?): Boolean {
        if (file == null) return false
        if (file.isDirectory) {
            return deleteRecursively(file)
        }
        // Returns true if the file is absent; otherwise it returns true only for a regular file
        // whose delete succeeds.
        return !file.exists() || file.isFile() && file.delete()

    }

    /**
     * Deletes children before their parent and stops at the first failure, so earlier deletions
     * stay in effect.
     */
    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) return true
        if (!file.isDirectory()) {
            return false
        }
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (f in files) {
                if (f.isFile()) {
                    if (!f.delete()) {
                        return false
                    }
                } else if (f.isDirectory() && !deleteRecursively(f)) {
                    return false
                }
            }
        }
        return file.delete()
    }

    /**
     * Adds up file lengths recursively; a missing path or a plain file gives 0, not that file's
     * length.
     */
    fun getDirSize(dir: File): Long {
        if (!dir.exists() || !dir.isDirectory()) {
            return 0
        }
        var dirSize: Long = 0
        // A null listing adds nothing, so the result can be too small.
        val files = dir.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isDirectory()) {
                    dirSize += getDirSize(file)
                } else {
                    // For example, a folder with files of 10 and 20 bytes and a subfolder holding
                    // 5 bytes returns 35; directory entries themselves add nothing.
                    dirSize += file.length()
                }
            }
        }
        return dirSize
    }

    fun getExternalRoot(): String {
        var diskPath = ""
        // Compares the storage state with a string from ByteStringDecoder; any other state leaves
        // the root empty.
        if (Environment.getExternalStorageState() == ByteStringDecoder.decode(byteArrayOf(1, 42, 39, 53, 104, 103), 122)) {
            val file = Environment.getExternalStorageDirectory()
            diskPath = file.absolutePath
        }
        return diskPath
    }

    fun getAppPath(packageName: String): String {
        // Builds the path as a first string, a separator, a second string, a separator, the
        // package name and a trailing separator, and then appends a suffix from
        // BuilderStringDecoder.
        val sb = (StringBuilder().append(StringDecoder.decode(byteArrayOf(67, 57, 127, 83, 3, 108, 105, 111, 114, 45, 98, 95, 0, 22, 16, 12, 104), 61)))
            .append(File.separatorChar).append(StringDecoder.decode(byteArrayOf(90, 28, 84, 43, 52, 75, 18, 24, 7, 20, 10, 92, 59, 66, 72, 86, 84, 28, 79, 53), 92))
            .append(File.separatorChar).append(packageName).append(File.separatorChar)
        return BuilderStringDecoder.appendDecoded(byteArrayOf(9, 42, 91, 54, 59, 97, 2, 34, 80), 9, sb)
    }
}
