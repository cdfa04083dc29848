package app.ui.popup.listener

/**
 *
 * <pre>
 *     desc   : 浮窗的生命周期回调
 * </pre>
 */
interface PopupCallback {
    /**
     * 浮窗显示的回调
     */
    fun onShow()

    /**
     * 浮窗关闭的回调
     */
    fun onDismiss()
}
