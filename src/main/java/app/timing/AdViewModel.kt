package app.timing

import net.candroidnfq.rkcctssonar.ixk.R

object AdViewModel {
    /** The loading-state layout's attributes: empty icon, layout, text; error icon, layout, text. */
    val loadingStateAttrs: IntArray = R.styleable.LoadingStateLayout
}
