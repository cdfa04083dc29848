/*
 * Mutable holder that pairs a context and a click listener with an optional NameWrapper, a
 * selection flag, text and a hint.
 */
package app.ads.presenter

import android.content.Context
import app.ads.config.model.NameWrapper

class ItemActionState constructor(context: Context, listener: ItemClickListener)  {
    var state: NameWrapper? = null
    var selected: Boolean = false
       var text: String
       var hint: String
       var context: Context
       var listener: ItemClickListener

    /**
     * Text and hint start as empty strings.
     */
    init {
        hint = ""
        text = ""
        this.context = context
        this.listener = listener
    }
}
