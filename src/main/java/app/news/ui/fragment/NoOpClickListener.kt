package app.news.ui.fragment

import android.content.DialogInterface

/**
 * Stateless dialog button listener that does nothing, shared as one object.
 */
object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // 空操作
    }
}
