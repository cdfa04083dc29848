/*
 * Exposes the base app component's Gson to callers, with a static getter for Java.
 */
package app.json

import com.google.gson.Gson
import core.base.common.ui.page.base.ComponentHolder

object GsonProvider {
    @JvmStatic
    fun getGson(): Gson = ComponentHolder.baseAppComponent.gson()
}
