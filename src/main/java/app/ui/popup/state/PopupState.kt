package app.ui.popup.state

import android.view.View

/**
 * <pre>
 *     desc   : 浮窗布局状态类
 * </pre>
 */
class PopupState {
    /** 弹窗 X 轴上的偏移位置 */
    @JvmField
    var offsetX = 0

    /** 弹窗 Y 轴上的偏移位置 */
    @JvmField
    var offsetY = 0

    /** 弹窗宽度规则 */
    @JvmField
    var width = 0

    /** 弹窗高度规则 */
    @JvmField
    var height = 0

    /** 重力方向 */
    @JvmField
    var gravity = 0

    /** 锚点布局 */
    @JvmField
    var anchor: View? = null

    /** 当前状态是否展开 */
    @JvmField
    var expanded = false

    /** 弹窗是否可见 */
    @JvmField
    var isVisible = true

    /** 弹窗透明度 */
    @JvmField
    var alpha = 255
}
