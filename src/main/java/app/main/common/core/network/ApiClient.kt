package app.main.common.core.network

import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

/** Posts a value, as JSON, to the app's key-value server under the key. */
object ApiClient {

    fun post(key: String, value: Any): Single<Any>? =
        app.base.library.core.net.api.ApiClient.service().saveData(key, Gson().toJson(value))
}
