package app.platform.sdk.core.store.kv.client

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

// The app's key-value server, one call per value.
interface KeyValueClient {
    @POST("kv/get")
    fun get(@Query("key") key: String): Call<String>

    @POST("kv/save")
    fun put(@Query("key") key: String, @Query("value") value: String): Call<ResponseBody>
}
