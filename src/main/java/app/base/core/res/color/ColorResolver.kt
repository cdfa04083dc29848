/*
 * Resolves a colour resource id to a colour int with the base app component's context.
 */
package app.base.core.res.color

import androidx.core.content.ContextCompat
import core.base.common.ui.page.base.ComponentHolder

object ColorResolver {

    fun resolve(colorRes: Int): Int = ContextCompat.getColor(ComponentHolder.baseAppComponent.context(), colorRes)
}
