/*
 * Single-method interface that returns a RouteHandler from getHandler.
 */
package router

interface HandlerProvider {
    fun getHandler(): RouteHandler
}
