// Stand-in for the app's online-config server: the config an operator keeps in config.json beside this file,
// and the key-value saves of the app's ApiClients (kept per key for a run).
package server

import server.AppServer.ok
import java.util.Base64

object ConfigRoutes {

    private val values = HashMap<String, String>()

    fun register() {
        // the session manager reads {timestamp, data}, data being the config's JSON text
        AppServer.route("appCfg/v30") {
            ok(AppServer.data("config.json").get("online").toString(), "timestamp" to System.currentTimeMillis())
        }
        // a device's active report: URL-safe Base64 of "key=value" pairs in key order, then the sign pair; the sign
        // is the MD5 of the pairs that have a value (the sign key's left out), joined, then the glue and the secret
        AppServer.route("atActive/V1") { request ->
            val text = runCatching { String(Base64.getUrlDecoder().decode(request.params["value"] ?: "")) }.getOrDefault("")
            val pairs = pairs(text)
            val sign = pairs.lastOrNull()?.takeIf { it.first == SIGN_KEY }?.second ?: ""
            val signed = pairs.dropLast(1).filter { it.second.isNotEmpty() && it.first != SIGN_KEY }
                .joinToString(SEPARATOR) { "${it.first}=${it.second}" } + GLUE + SECRET
            if (sign.isNotEmpty() && sign == md5(signed)) ok(mapOf("active" to "1")) else AppServer.refuse(401, "bad sign")
        }
        AppServer.route("kv/save") { request ->
            synchronized(values) { values[request.params["key"] ?: ""] = request.params["value"] ?: "" }
            ok(null)
        }
        AppServer.route("kv/get") { request -> synchronized(values) { values[request.params["key"] ?: ""] } ?: "" }
    }

    // the app's pair separator, glue, sign key and secret: hidden strings there (their bytes are in no file), so ""
    private const val SEPARATOR = ""
    private const val GLUE = ""
    private const val SIGN_KEY = ""
    private const val SECRET = ""

    // with no separator the pairs are told apart only when their keys are empty, as the app's hidden keys are
    private fun pairs(text: String): List<Pair<String, String>> =
        if (SEPARATOR.isNotEmpty()) text.split(SEPARATOR).map { it.substringBefore('=') to it.substringAfter('=', "") }
        else text.split('=').drop(1).map { "" to it }

    private fun md5(text: String): String =
        java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
