/*
 * Once the dialog's step reaches 3, records BUTTON_POSITIVE and dismisses the dialog; earlier runs
 * do nothing.
 */
package app.mine.dialog

import android.content.DialogInterface

/**
 * 视频关闭后：三个视频都看完时以确定结果关闭弹窗
 */
class AdStatusCallback(val dialog: VideoSelectDialog) : Runnable {
    override fun run() {
        if (dialog.step >= 3) {
            dialog.setResult(DialogInterface.BUTTON_POSITIVE)
            dialog.dismissAllowingStateLoss()
        }
    }
}
