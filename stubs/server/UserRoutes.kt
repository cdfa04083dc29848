// Stand-in for the app's user server: a guest login makes a user with an id and a token, get_user answers it;
// state in memory for a run.
package server

import server.AppServer.ok
import server.AppServer.refuse
import java.util.UUID

object UserRoutes {

    class User(val userid: String, val apiToken: String, var nickName: String) {
        var head = ""
        var openid = ""
        var redTicket = 0
        var isNew = "1"
        var cash = 0

        fun info() = mapOf("userid" to userid, "apiToken" to apiToken, "nickName" to nickName, "head" to head,
            "openid" to openid, "redTicket" to redTicket, "isNew" to isNew)
    }

    val users = LinkedHashMap<String, User>()

    /** The user that the request names by its id and token, or null. */
    fun user(request: AppServer.Request): User? = synchronized(users) {
        users[request.field("userid")]?.takeIf { it.apiToken == request.field("apiToken") }
    }

    fun register() {
        AppServer.route("redPackUser/v5/guest_login") {
            val user = synchronized(users) {
                val id = (100000 + users.size + 1).toString()
                User(id, UUID.randomUUID().toString().replace("-", ""), "guest$id").also { users[id] = it }
            }
            ok(user.info())
        }
        AppServer.route("redPackUser/v5/get_user") { request ->
            val user = user(request) ?: return@route refuse(401, "no such user")
            user.isNew = "0"
            ok(user.info())
        }
    }
}
