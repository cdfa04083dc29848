package app.ads.presenter

import androidx.fragment.app.FragmentActivity

/** A pager entry: the page it opens in, the loader of its content, whether it starts selected and its title. */
internal class PagerConfig(val activity: FragmentActivity, val loader: Loader, val enabled: Boolean, val name: String) {
    interface Loader {
        fun isAvailable(): Boolean
    }
}
