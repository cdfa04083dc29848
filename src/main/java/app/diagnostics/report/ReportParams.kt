package app.diagnostics.report

import android.os.Build
import core.base.common.ui.page.base.ComponentHolder

/** The parameters every report carries: the app's version and the device; with [withDevice] also the system version. */
object ReportParams {
    fun buildParams(withDevice: Boolean): MutableMap<String, String> {
        val context = ComponentHolder.baseAppComponent.appContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val params = HashMap<String, String>()
        params["app_version"] = info.versionName ?: ""
        params["model"] = Build.MODEL
        if (withDevice) {
            params["os_version"] = Build.VERSION.RELEASE
        }
        return params
    }
}
