/*
 * Builds a ViewGroupAdHost for a view group; static, so Java callers can reach it.
 */
package app.ads.host

import android.view.ViewGroup

object ViewAdHostFactory {
    @JvmStatic
    fun create(view: ViewGroup): ViewGroupAdHost = ViewGroupAdHost(view)
}
