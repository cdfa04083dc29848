// Stand-in for the app's coins server: each device account (its project id) has a coin balance, the awards it got
// (amounts from coins.json beside this file) and its withdrawals; state in memory for a run.
package server

import com.google.gson.JsonObject
import server.AppServer.ok
import server.AppServer.refuse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CoinsRoutes {

    class Account {
        var coins = 0
        var today = 0
        var day = ""
        var dailyDay = ""
        val counts = HashMap<String, Int>()
        val withdrawals = ArrayList<Map<String, String>>()
    }

    private val accounts = HashMap<String, Account>()
    private val config: JsonObject get() = AppServer.data("coins.json")

    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /**
     * Keyed by the prjid field, so requests lacking it share one account; the day's total resets
     * to 0 on the first request of a new local date.
     */
    fun account(request: AppServer.Request): Account = synchronized(accounts) {
        accounts.getOrPut(request.field("prjid")) { Account() }.apply {
            if (day != today()) { day = today(); today = 0 }
        }
    }

    /** STEP_REWARD -> stepReward, as the query's fields are named. */
    private fun fieldName(type: String) = type.lowercase().split('_').mapIndexed { i, part ->
        if (i == 0) part else part.replaceFirstChar { it.uppercase() }
    }.joinToString("")

    fun register() {
        AppServer.route("coins/Appcfg/v4") {
            // each section of the app config travels as JSON text
            val sections = config.getAsJsonObject("app")
            ok(sections.entrySet().associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() })
        }
        AppServer.route("coins/Query/v4") { request ->
            val account = account(request)
            synchronized(account) {
                ok(account.counts.mapKeys { fieldName(it.key) } + mapOf(
                    "amount" to account.coins.toString(),
                    "amountDay" to account.today.toString(),
                    "isNew" to if (account.counts.isEmpty()) "1" else "0",
                    "loginDay" to 1
                ))
            }
        }
        AppServer.route("coins/Withdraw/v4") { request ->
            // an award of the given type, by the amount that the coins config gives it (else the amount asked)
            val account = account(request)
            val type = request.field("type")
            // An amount for the type in coins.json's awards wins over the coins field; with
            // neither, the answer is 400 and nothing changes.
            val award = config.getAsJsonObject("awards").get(type)?.asInt ?: request.field("coins").toIntOrNull()
                ?: return@route refuse(400, "unknown award $type")
            synchronized(account) {
                account.coins += award
                account.today += award
                account.counts[type] = (account.counts[type] ?: 0) + 1
                mapOf("code" to 200, "message" to "", "amount" to account.coins, "num" to account.counts[type],
                    "amountDay" to account.today.toString(), "timestamp" to request.field("timestamp"))
            }
        }
        AppServer.route("coins/Deduct/v4") { request ->
            val account = account(request)
            val coins = request.field("coins").toIntOrNull() ?: 0
            val minimum = config.get("minimum").asInt
            synchronized(account) {
                when {
                    // With minimum 100 and balance 250, asking 50 gives 401, 300 gives 402, and
                    // 200 leaves 50 and adds a withdrawal.
                    coins < minimum -> refuse(401, "minimum $minimum")
                    coins > account.coins -> refuse(402, "balance ${account.coins}")
                    else -> {
                        account.coins -= coins
                        account.withdrawals += mapOf("orderId" to "${System.currentTimeMillis()}", "amount" to "$coins",
                            "date" to today(), "desc" to request.field("openid"))
                        mapOf("code" to 200, "message" to "", "amount" to account.coins, "withdrawHistory" to account.withdrawals)
                    }
                }
            }
        }
        AppServer.route("coins/History/v4") { request ->
            val account = account(request)
            synchronized(account) { mapOf("code" to 200, "message" to "", "amount" to account.coins, "withdrawHistory" to account.withdrawals) }
        }
        AppServer.route("coins/Coinscfg/v4") { ok(config.get("withdraw")) }
        AppServer.route("coins/dailyReward/v4") { request ->
            val account = account(request)
            val daily = config.getAsJsonObject("awards").get("DAILY").asInt
            synchronized(account) {
                if (account.dailyDay == today()) return@route refuse(403, "taken today")
                account.dailyDay = today()
                account.coins += daily
                mapOf("code" to 200, "message" to "", "daily" to daily, "amount" to account.coins)
            }
        }
        AppServer.route("coins/welfare/v4") { ok(config.get("welfare")) }
        AppServer.route("coins/getVideoW/v4") { ok(emptyList<Any>()) }
        AppServer.route("coins/getCon/v4") { request -> ok(request.field("ecpm")) }
    }
}
