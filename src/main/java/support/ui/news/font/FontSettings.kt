package support.ui.news.font

import com.baidu.mobads.sdk.api.CpuLpFontSize
import common.config.ConfigCallback

/** The news pages' font size, set from the online config's font type (0 small, 1 normal, 2 large). */
class FontSettings private constructor() {

    val textSize = ConfigCallback<CpuLpFontSize>()

    fun sizeOf(type: Int): CpuLpFontSize = CpuLpFontSize.values()[type]

    companion object {
        private val settings by lazy { FontSettings() }

        fun getInstance(): FontSettings = settings
    }
}
