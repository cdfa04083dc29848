/*
 * Declares two Retrofit POST endpoints that each send one string as the value query parameter.
 */
package app.config.online

interface ConfigApi {
    @retrofit2.http.POST("appCfg/v30")
    fun fetchConfig(@retrofit2.http.Query("value") value: String): io.reactivex.rxjava3.core.Observable<app.config.online.ApiResponse2<OnlineConfig>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path.
     */
    @retrofit2.http.POST("/atActive/V1")
    fun fetchActiveStatus(@retrofit2.http.Query("value") value: String): io.reactivex.rxjava3.core.Observable<retrofit2.Response<ReportRecord>>
}
