package app.ui.permission.dialog

import android.view.View
import app.cache4.CacheStore
import support.text.StringDecoder

class ConfirmClickListener(@JvmField val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        CacheStore.storePair(
            fragment.target!!,
            StringDecoder.decode(byteArrayOf(), 229)
        )
        fragment.dismiss()
    }
}
