/*
 * Hands out a RouteHandler, which opens an intent from a given context.
 */
package app.news.ui.route.api

import android.content.Context
import android.content.Intent

interface RouteProvider {
    fun routeHandler(): RouteHandler

    interface RouteHandler {
        fun navigate(context: Context, intent: Intent)
    }
}
