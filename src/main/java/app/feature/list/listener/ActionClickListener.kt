package app.feature.list.listener

import android.view.View

class ActionClickListener(val fragment: FingerprintResultFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.resultCallback?.invoke(fragment, true, 1)
        fragment.resultCallback = null
    }
}
