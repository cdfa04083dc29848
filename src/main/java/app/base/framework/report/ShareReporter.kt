/*
 * Reports a message by showing it as a toast.
 */
package app.base.framework.report

import app.ui.common.showToast

object ShareReporter {
    fun report(message: String) {
        showToast(message)
    }
}
