package app.prefs2

import app.main.core.data.model.Allowance
import app.main.core.data.model.Stamp

/**
 * 管理“背诵目标”和“背诵进度”的本地统计存取
 */
interface RecordStore {

    /**
     * 保存背诵目标设置
     */
    fun saveGoal(goal: Stamp)

    /**
     * 获取当前背诵目标设置
     */
    fun getGoal(): Stamp

    /**
     * 保存当前背诵进度
     */
    fun saveSession(session: Allowance)

    /**
     * 获取当前背诵进度
     */
    fun getSession(): Allowance

    /**
     * 检查日期，如果是新的一天，重置已背诵进度
     */
    fun rollOverIfNeeded()
}
