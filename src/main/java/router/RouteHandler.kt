/*
 * Two methods that take a context and a nullable intent, each returning an Int.
 */
package router

import android.content.Context
import android.content.Intent

interface RouteHandler {

    fun tryOpen(context: Context, intent: Intent?): Int

    fun open(context: Context, intent: Intent?): Int
}
