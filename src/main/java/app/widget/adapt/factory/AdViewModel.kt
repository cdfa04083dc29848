/*
 * Contract for building a View from a Context, an optional object and an item.
 */
package app.widget.adapt.factory

import android.content.Context
import android.view.View

interface AdViewModel {
    fun create(ctx: Context, context: Any?, item: Any): View
}
