/*
 * A single shared dialog click listener that ignores every click, whichever button was pressed.
 */
package app.news.ui

import android.content.DialogInterface

/**
 * 什么都不做的点击监听器
 */
object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 什么都不做
    }
}
