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
        // a device's active report: its fields, signed with the MD5 of their values in key order
        AppServer.route("atActive/V1") { request ->
            val fields = request.fields.entrySet().filter { it.key != "sign" }.sortedBy { it.key }
            val sign = md5(fields.joinToString("") { it.value.asString })
            if (request.field("sign") == sign) ok(mapOf("active" to "1")) else AppServer.refuse(401, "bad sign")
        }
        AppServer.route("kv/save") { request ->
            synchronized(values) { values[request.params["key"] ?: ""] = request.params["value"] ?: "" }
            ok(null)
        }
        AppServer.route("kv/get") { request -> synchronized(values) { values[request.params["key"] ?: ""] } ?: "" }
    }

    private fun md5(text: String): String =
        java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
