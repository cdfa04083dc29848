/*
 * Provides deletion helpers and a hex digest of a string. delete(path) turns a non-empty path into
 * a File, deletes a plain file directly, and hands a directory to deleteRecursively.
 * deleteRecursively removes the children depth-first before the directory itself and stops at the
 * first failure, which can leave a partly deleted tree. digestHex runs MessageDigest over the
 * string's bytes and writes each byte as lowercase hex.
 */
package app.cache.info

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import app.util.text.codec.bytes.ByteStringDecoder

object FileDigest {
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
        // Returns true if the file is already gone; otherwise it returns true only for a regular
        // file that deletes successfully, and false for any other kind of entry.
        return !file.exists() || file.isFile() && file.delete()
    }

    fun deleteRecursively(file: File): Boolean {
        // A missing path counts as deleted, while an existing non-directory returns false, since
        // plain files are left to delete(File).
        if (!file.exists()) return true
        if (!file.isDirectory()) {
            return false
        }
        // listFiles returns null on an I/O error; then only the directory itself is deleted, and
        // that fails if it still has contents.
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
     * 获取字符串的摘要
     */

    fun digestHex(info: String): String {
        // Empty input is returned unchanged, and so is any input for which the digest lookup
        // throws.
        if (info.isEmpty()) {
            return info
        }
        try {
            //获得摘要算法的 MessageDigest 对象
            val algorithm = MessageDigest.getInstance(ByteStringDecoder.decode(byteArrayOf(19, 47), 78))
            val uniqueIdentifier: String = info
            //使用指定的字节更新摘要
            algorithm.update(uniqueIdentifier.toByteArray())
            //获取摘要  (完成摘要计算)
            val hash: ByteArray = algorithm.digest()
            val hex = StringBuffer()
            // 将得到的字节数组变成字符串返回
            for (aB in hash) {
                // Masking with 0xFF turns negative bytes into 0..255; for example, byte -1 becomes
                // 255, which gives "ff".
                var hexString = Integer.toHexString(0xFF and aB.toInt())
                // A value below 16 has only one hex digit, so a prefix from ByteStringDecoder is
                // put in front of it before it is appended.
                if (hexString.length == 1) {
                    hexString = ByteStringDecoder.decode(byteArrayOf(78, 112, 106, 54, 65, 93), 152) + hexString
                }
                hex.append(hexString)
            }
            return hex.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // This line is reached only after a caught exception, so a failure returns the original
        // string instead of a digest.
        return info
    }
}
