/*
 * Gives the ApplicationInfo of a package archive file, or null when it can't be parsed, with both
 * source paths set to that file.
 */
package app.base.util.apk

import android.content.Context
import android.content.pm.ApplicationInfo

object PackageInfoResolver {
    fun resolveApplicationInfo(context: Context, apkPath: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(apkPath, 0)?.applicationInfo ?: return null
        info.sourceDir = apkPath
        info.publicSourceDir = apkPath
        return info
    }
}
