/*
 * Lists the files under the external storage root whose names end with a given suffix, and turns
 * each one into a LauncherItem. collectFiles walks the directory tree depth first. It uses
 * ApkFileFilter, so directories are always entered but files must match the suffix. findApps then
 * asks PackageInfoResolver about each path for the label, icon and package name, and fills the
 * size fields from the file itself. No state is kept between calls.
 */
package app.storage.scan

import android.content.Context
import android.os.Environment
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.base.util.apk.PackageInfoResolver
import app.base.util.apk.SizeFormatter
import app.cache.model.LauncherItem
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.log.LogUtils
import support.text.StringDecoder
import java.io.File
import java.io.FileFilter

/**
 * 扫描模块：
 * findApps 从外部存储根目录递归枚举匹配后缀的文件，
 * 对每个文件借 PackageManager 解析应用信息（标签 / 包名 / 图标），并换算出人类可读的体积文案。
 * delete 为空实现。
 */
object ApkScanner {

    init {
        StringDecoder.decode(byteArrayOf(), 20)
    }

    /**
     * Accepts every directory so the walk keeps descending, and accepts a file only when its name
     * ends with pattern, ignoring case. A null entry is rejected.
     */
    class ApkFileFilter(@JvmField val pattern: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            if (pathname == null) return false
            return pathname.isDirectory || pathname.name.endsWith(pattern, true)
        }
    }

    fun findApps(): List<LauncherItem> {
        val ext = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        val rootDir = File(ext)

        val fileList = arrayListOf<File>()
        collectFiles(fileList, rootDir, ApkFileFilter(ByteStringDecoder.decode(byteArrayOf(), 10)))

        // The resolver runs three times per file, once each for the label, the icon and the
        // package name. When it returns null, the label and package name fall back to an empty
        // string and the icon stays null.
        return fileList.map { file ->
            LogUtils.logInfo(
                ByteStringDecoder.decode(byteArrayOf(), 41),
                ByteStringDecoder.decode(byteArrayOf(), 168) + file.path
            )
            val appName = AppComponentHolder.baseAppComponent.application().let { context ->
                PackageInfoResolver.resolveApplicationInfo(context, file.path)?.let {
                    context.packageManager.getApplicationLabel(it).toString()
                }
            } ?: ""

            val appIcon = AppComponentHolder.baseAppComponent.application().let { context ->
                PackageInfoResolver.resolveApplicationInfo(context, file.path)?.let {
                    context.packageManager.getApplicationIcon(it)
                }
            }

            val packageName = AppComponentHolder.baseAppComponent.application().let { context ->
                PackageInfoResolver.resolveApplicationInfo(context, file.path)?.packageName
            } ?: ""

            // Fields hold file data rather than component names: className carries the path,
            // installTime the last-modified time, sortOrder the byte length, and shortcutId that
            // length as formatted size text.
            LauncherItem(
                label = appName,
                packageName = packageName,
                className = file.path,
                installTime = file.lastModified(),
                icon = appIcon,
                sortOrder = file.length(),
                shortcutId = file.length().let { SizeFormatter.formatSize(it) }
            )
        }
    }

    fun delete(context: Context, apkFilePath: String) {
        // 空实现，不执行任何删除
    }

    /**
     * Appends every file reached from rootDir through filter, depth first. A null or missing root
     * adds nothing. A root that is a file is added without checking the filter. A directory whose
     * listFiles returns null is skipped.
     */
    fun collectFiles(containerFiles: MutableList<File>, rootDir: File?, filter: FileFilter) {
        if (null == rootDir || !rootDir.exists()) {
            return
        }
        if (rootDir.isFile) {
            containerFiles.add(rootDir)
            return
        }
        val tempFileList = rootDir.listFiles(filter)
        if (null == tempFileList) {
            return
        } else {
            for (temp in tempFileList) {
                // Recursion depth grows with directory depth, one call per nested level.
                collectFiles(containerFiles, temp, filter)
            }
        }
    }
}
