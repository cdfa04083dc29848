// Stand-in for the weather servers the app asks through DailyApi (cy/daily/v4: the daily forecast at a longitude x and
// latitude y) and IpApi (v3/ip: the place of the caller's address); places and their forecasts from weather.json.
package server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object WeatherRoutes {

    private val places get() = AppServer.data("weather.json").getAsJsonArray("places").map { it.asJsonObject }

    private fun nearest(x: Double, y: Double): JsonObject = places.minByOrNull {
        val dx = it.get("lng").asDouble - x
        val dy = it.get("lat").asDouble - y
        dx * dx + dy * dy
    }!!

    private fun dates(count: Int): List<String> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'00:00+08:00", Locale.US)
        val day = Calendar.getInstance()
        return (0 until count).map { format.format(day.time).also { day.add(Calendar.DAY_OF_MONTH, 1) } }
    }

    fun register() {
        // Any non-empty key is accepted here, whereas the real service also refuses keys it does
        // not know; instead of locating the caller, a caller address listed in the file picks its
        // place, and any other address gets the place with an empty address.
        AppServer.route("v3/ip") { request ->
            if (request.params["key"].isNullOrEmpty()) {
                mapOf("status" to "0", "info" to "INVALID_USER_KEY", "infocode" to "10001")
            } else {
                val place = places.firstOrNull { it.get("address").asString == request.address }
                    ?: places.first { it.get("address").asString.isEmpty() }
                val lng = place.get("lng").asDouble
                val lat = place.get("lat").asDouble
                mapOf(
                    "status" to "1", "info" to "OK", "infocode" to "10000",
                    "province" to place.get("province").asString, "city" to place.get("city").asString,
                    "adcode" to place.get("adcode").asString,
                    "rectangle" to "${lng - 0.1},${lat - 0.1};${lng + 0.1},${lat + 0.1}"
                )
            }
        }
        AppServer.route("cy/daily/v4") { request ->
            val x = request.params["x"]?.toDoubleOrNull()
            val y = request.params["y"]?.toDoubleOrNull()
            if (x == null || y == null || x !in -180.0..180.0 || y !in -90.0..90.0) {
                mapOf("status" to "failed", "error" to "invalid location", "api_version" to "v2.5")
            } else {
                val place = nearest(x, y)
                val days = place.getAsJsonArray("days").map { it.asJsonArray }
                val dates = dates(days.size)
                val skycon = days.mapIndexed { i, day -> mapOf("date" to dates[i], "value" to day[0].asString) }
                val temperature = days.mapIndexed { i, day ->
                    val min = day[1].asDouble
                    val max = day[2].asDouble
                    mapOf("date" to dates[i], "max" to max, "min" to min, "avg" to (min + max) / 2)
                }
                mapOf(
                    "status" to "ok", "api_version" to "v2.5", "api_status" to "active", "lang" to "zh_CN",
                    "unit" to "metric", "timezone" to "Asia/Shanghai", "server_time" to System.currentTimeMillis() / 1000,
                    "location" to listOf(y, x),
                    "result" to mapOf("primary" to 0, "daily" to mapOf(
                        "status" to "ok", "skycon" to skycon, "skycon_08h_20h" to skycon, "temperature" to temperature
                    ))
                )
            }
        }
    }
}
