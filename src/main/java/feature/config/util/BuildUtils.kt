package feature.config.util

import android.os.Build

object BuildUtils {
    fun isUnsupported(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
}
