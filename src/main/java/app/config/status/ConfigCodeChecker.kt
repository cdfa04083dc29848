/*
 * Answers each FeatureFlags query by converting the code with toCfgCode and comparing the
 * resulting CFGCODE constant against one fixed constant or a set of them.
 */
package app.config.status

import app.core.config.FeatureFlags
import com.vimedia.core.kinetic.api.Constant.CFGCODE

/**
 * 根据 cfCode 对应的 [CFGCODE] 判断各开关状态。
 */
internal class ConfigCodeChecker : FeatureFlags {
    override fun isEnabled(cfCode: Int): Boolean =
        toCfgCode(cfCode) == CFGCODE.SUCCESS

    override fun isBeta(cfCode: Int): Boolean =
        toCfgCode(cfCode) == CFGCODE.FAIL_EXPIRES

    override fun isDebug(cfCode: Int): Boolean =
        toCfgCode(cfCode) == CFGCODE.FAIL_TASKING

    /**
     * This matches by declaration position, so reordering or inserting CFGCODE constants changes
     * which codes count as experimental.
     */
    override fun isExperimental(cfCode: Int): Boolean =
        when (toCfgCode(cfCode).ordinal) {
            // 按枚举序号匹配
            3, 4, 5, 6, 8 -> true
            else -> false
        }
}
