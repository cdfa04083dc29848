// Stand-in for the app's red-packet message server: get_session answers the user's chat sessions, made for that
// user at its first request from the groups of redpack.json beside this file; state in memory for a run.
package server

import server.AppServer.ok
import server.AppServer.refuse

object RedPackRoutes {

    private val sessions = HashMap<String, List<Map<String, Any>>>()

    fun register() {
        AppServer.route("redPackMsg/v1/get_session") { request ->
            val user = UserRoutes.user(request) ?: return@route refuse(401, "no such user")
            ok(synchronized(sessions) {
                sessions.getOrPut(user.userid) {
                    AppServer.data("redpack.json").getAsJsonArray("sessions").mapIndexed { i, group ->
                        val it = group.asJsonObject
                        mapOf("gid" to i + 1, "pid" to it.get("pid").asString, "sessionId" to "${user.userid}-${i + 1}",
                            "sessionName" to it.get("sessionName").asString, "sessionIcon" to it.get("sessionIcon").asString,
                            "minMsgTime" to it.get("minMsgTime").asInt, "maxMsgTime" to it.get("maxMsgTime").asInt)
                    }
                }
            })
        }
    }
}
