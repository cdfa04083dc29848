/*
 * Holds an interface for pages that build their Fragment when asked.
 */
package app.fragment.state

import androidx.fragment.app.Fragment

class AdRouter {
    interface PageFragment {
        fun createFragment(): Fragment
    }
}
