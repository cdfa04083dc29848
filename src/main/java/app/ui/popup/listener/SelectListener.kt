package app.ui.popup.listener

import android.view.View

/**
 * <pre>
 *     desc   : 视图选中状态的监听接口
 * </pre>
 */
interface SelectListener {
    fun onSelectChanged(view: View, selected: Boolean): Boolean
}
