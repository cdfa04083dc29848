package app.ui.popup.state

import android.view.LayoutInflater
import android.view.View

/**
 * <pre>
 *     desc   : 视图持有者
 * </pre>
 */
interface PopupViewProvider {
    /** 获取视窗宽度 */
    val popupWidth: Int

    /** 获取视窗高度 */
    val popupHeight: Int

    fun createView(inflater: LayoutInflater): View

    /**
     * @return 获取动画样式
     */
    val animationStyle: Int

    val gravity: Int

}
