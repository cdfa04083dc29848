// Stand-in for the app's own servers (online config, coins, users and red packets, and the routes each area adds):
// a small HTTP server on a free loopback port, state in memory for one run, data files beside this one.
// The app reaches it through the system property "app.server" (its base URL), which start() sets.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64

object AppServer {

    const val SETTING = "app.server"

    class Request(val path: String, val params: Map<String, String>, val body: String, val address: String) {
        /** The request's own fields: the `value` parameter or the body, as the app sends them (URL-safe Base64 of JSON, or JSON). */
        val fields: JsonObject by lazy { decode(params["value"] ?: body) }

        fun field(name: String): String = fields.get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

        private fun decode(text: String): JsonObject {
            val json = runCatching { String(Base64.getUrlDecoder().decode(text.trim())) }.getOrDefault(text)
            return runCatching { JsonParser.parseString(json).asJsonObject }.getOrDefault(JsonObject())
        }
    }

    val gson = Gson()
    val dataDir = File(System.getProperty("app.server.data") ?: "stubs/server")
    private val routes = HashMap<String, (Request) -> Any?>()
    private var url: String? = null

    fun route(path: String, handler: (Request) -> Any?) {
        routes[path.trimStart('/')] = handler
    }

    private val files = HashMap<String, JsonObject>()

    /** A data file beside this one, read once a run. */
    fun data(name: String): JsonObject = synchronized(files) {
        files.getOrPut(name) { JsonParser.parseString(File(dataDir, name).readText()).asJsonObject }
    }

    @Synchronized
    fun start(): String {
        url?.let { return it }
        ConfigRoutes.register()
        CoinsRoutes.register()
        UserRoutes.register()
        WeatherRoutes.register()
        RedPackRoutes.register()
        FeedRoutes.register()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path.trimStart('/')
            val params = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                val parts = it.split('=', limit = 2)
                URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
            }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val handler = routes[path]
            val answer = try {
                handler?.invoke(Request(path, params, body, exchange.remoteAddress.address.hostAddress))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val bytes = (if (answer is String) answer else gson.toJson(answer)).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (handler == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
            println("server: /$path -> ${if (handler == null) 404 else 200}")
        }
        server.start()
        return "http://${server.address.address.hostAddress}:${server.address.port}/".also {
            url = it
            System.setProperty(SETTING, it)
        }
    }

    /** The app's answer shape: code 200 with data, or the code and message of a refusal. */
    fun ok(data: Any?, vararg extra: Pair<String, Any?>): Map<String, Any?> =
        mapOf("code" to 200, "message" to "", "timestamp" to System.currentTimeMillis().toString(), "data" to data) + extra

    fun refuse(code: Int, message: String): Map<String, Any?> =
        mapOf("code" to code, "message" to message, "timestamp" to System.currentTimeMillis().toString())
}
