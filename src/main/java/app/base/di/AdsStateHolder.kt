/*
 * Exposes the ComponentHolder object under the name AppComponentHolder.
 */
package app.base.di

import core.base.common.ui.page.base.ComponentHolder

object AdsStateHolder {
    val AppComponentHolder = ComponentHolder
}
