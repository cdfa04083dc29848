package ads.page

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/** A fragment page to be shown; start() hands the fragment its arguments and makes this the pending page. */
class PageRequest(val context: Context, val fragment: Fragment) {
    var arguments: Bundle? = null
    var mode: Int = 0
        private set

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun start() {
        arguments?.let { fragment.arguments = it }
        pending = this
    }

    companion object {
        var pending: PageRequest? = null
    }
}
