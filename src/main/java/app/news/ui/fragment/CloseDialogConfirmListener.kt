/*
 * On any dialog click, finishes the host fragment's activity, if any, with no exit animation.
 */
package app.news.ui.fragment

import android.content.DialogInterface

class CloseDialogConfirmListener(val host: NewsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        host.activity?.let {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }
}
