/*
 * Wraps the view group an ad is drawn into; of is the only way to build one.
 */
package app.core.common.util.ads

import android.view.ViewGroup

class AdContainer private constructor(val parent: ViewGroup) {
    companion object {
        fun of(parent: ViewGroup): AdContainer = AdContainer(parent)
    }
}
