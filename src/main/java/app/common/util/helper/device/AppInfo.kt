/*
 * Reads the app's own version name from the package manager, giving empty text when none is set.
 */
package app.common.util.helper.device

import core.base.common.ui.page.base.ComponentHolder

object AppInfo {
    fun getVersionName(): String {
        val context = ComponentHolder.baseAppComponent.context()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
