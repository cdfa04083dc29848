/*
 * Retrofit GET to cy/daily/v4 with x and y query parameters, returning the raw body.
 */
package weather.forecast.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface DailyApi {

    @GET("cy/daily/v4")
    suspend fun fetchDaily(
        @Query("x") x: String,
        @Query("y") y: String
    ): ResponseBody
}
