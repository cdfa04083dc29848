// Stand-in for the app's online-config server: the config an operator keeps in config.json beside this file,
// and the key-value saves of the app's ApiClients (kept per key for a run).
package server

import server.AppServer.ok

object ConfigRoutes {

    private val values = HashMap<String, String>()

    fun register() {
        // the session manager reads {timestamp, data}, data being the config's JSON text
        AppServer.route("appCfg/v30") {
            ok(AppServer.data("config.json").get("online").toString(), "timestamp" to System.currentTimeMillis())
        }
        AppServer.route("atActive/V1") { ok(mapOf("active" to "1")) }
        AppServer.route("kv/save") { request ->
            synchronized(values) { values[request.params["key"] ?: ""] = request.params["value"] ?: "" }
            ok(null)
        }
        AppServer.route("kv/get") { request -> synchronized(values) { values[request.params["key"] ?: ""] } ?: "" }
    }
}
