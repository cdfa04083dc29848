/*
 * Gives the EmptyView and TextToolbar attribute arrays shorter names for reading styled
 * attributes.
 */
package app.core.common.ui.kit

import net.candroidnfq.rkcctssonar.ixk.R

object Styleable {
    val emptyView: IntArray = R.styleable.EmptyView

    val textToolbar: IntArray = R.styleable.TextToolbar
}
