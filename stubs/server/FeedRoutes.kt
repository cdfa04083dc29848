// Stand-in for the app's feed list server: pages of the rows in feed.json, by the page and size the app asks.
package server

import server.AppServer.ok

object FeedRoutes {

    fun register() {
        AppServer.route("feedApi/v4/list") { request ->
            val rows = AppServer.data("feed.json").getAsJsonArray("rows").toList()
            val size = request.params["size"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
            val page = request.params["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val from = ((page - 1) * size).coerceAtMost(rows.size)
            ok(mapOf("res" to rows.subList(from, (from + size).coerceAtMost(rows.size)), "version" to page.toString()))
        }
    }
}
