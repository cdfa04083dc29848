package app.ui.popup.listener

import android.view.View

/**
 *
 * <pre>
 *     desc   : 视图点击事件的接口
 * </pre>
 */
interface ViewClickListener {
    fun onClick(view: View): Boolean
}
