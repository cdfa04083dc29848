/*
 * Retrofit GET to v3/ip with a key parameter, returning the raw body.
 */
package weather.forecast.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface IpApi {

    @GET("v3/ip")
    suspend fun fetchIp(
        @Query("key") key: String
    ): ResponseBody
}
