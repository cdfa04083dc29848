// Stand-in for the app's red-packet message server: get_session answers the user's chat sessions, made for that
// user at its first request from the groups of redpack.json beside this file; wallet answers the user's red tickets,
// the withdraw amounts of redpack.json and the user's withdrawals; quick_award_common gives the award of redpack.json; withdraw takes an amount's worth of red tickets
// when the user has them, else refuses; bind_wx keeps the user's WeChat openid. State in memory for a run.
package server

import server.AppServer.ok
import server.AppServer.refuse

object RedPackRoutes {

    private val sessions = HashMap<String, List<Map<String, Any>>>()
    private val withdrawals = HashMap<String, MutableList<Map<String, Any>>>()

    private fun wallet(user: UserRoutes.User): Map<String, Any> {
        val wallet = AppServer.data("redpack.json").getAsJsonObject("wallet")
        return mapOf("redTicket" to user.redTicket, "redDesc" to "", "exchange" to wallet.get("exchange").asDouble,
            "amountList" to wallet.getAsJsonArray("amountList"), "withdrawHistory" to withdrawals[user.userid].orEmpty())
    }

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

        AppServer.route("redPackUser/v5/wallet") { request ->
            val user = UserRoutes.user(request) ?: return@route refuse(401, "no such user")
            ok(synchronized(withdrawals) { wallet(user) })
        }
        AppServer.route("redPackUser/v5/withdraw") { request ->
            val user = UserRoutes.user(request) ?: return@route refuse(401, "no such user")
            val amount = request.field("amount")
            val exchange = AppServer.data("redpack.json").getAsJsonObject("wallet").get("exchange").asDouble
            val tickets = ((amount.toDoubleOrNull() ?: return@route refuse(400, "no amount")) * exchange).toInt()
            synchronized(withdrawals) {
                if (tickets > user.redTicket) return@route refuse(402, "not enough red tickets")
                user.redTicket -= tickets
                withdrawals.getOrPut(user.userid) { ArrayList() }.add(mapOf("date" to java.time.LocalDate.now().toString(), "amount" to amount, "desc" to "withdraw"))
                ok(wallet(user) + mapOf("withdrawSucc" to true, "withdrawMessage" to "", "redTicket" to user.redTicket))
            }
        }
        AppServer.route("redPackUser/v5/quick_award_common") { request ->
            val user = UserRoutes.user(request) ?: return@route refuse(401, "no such user")
            val wallet = AppServer.data("redpack.json").getAsJsonObject("wallet")
            val award = wallet.get("award").asInt
            synchronized(withdrawals) {
                user.redTicket += award
                ok(mapOf("awardType" to request.field("scene"), "award" to award, "redTicket" to user.redTicket,
                    "redDesc" to "", "exchange" to wallet.get("exchange").asDouble))
            }
        }
        AppServer.route("redPackUser/v5/bind_wx") { request ->
            val user = UserRoutes.user(request) ?: return@route refuse(401, "no such user")
            user.openid = request.field("openid")
            ok(null)
        }
    }
}
