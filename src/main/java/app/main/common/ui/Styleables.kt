/*
 * Exposes the AutoSizeText styleable attribute array so custom views can read their attributes.
 */
package app.main.common.ui

import net.candroidnfq.rkcctssonar.ixk.R

object Styleables {
    val autoSizeText: IntArray = R.styleable.AutoSizeText
}
