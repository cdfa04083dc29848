package app.framework.core.lib.net.api

import io.reactivex.rxjava3.core.Observable
import java.net.UnknownHostException

// The app's own key-value server: no address is known here, so every call fails as it would with no network.
class ApiClient {

    interface ApiService {
        fun saveValue(key: String, value: String): Observable<ApiResponse>
    }

    private val service = object : ApiService {
        override fun saveValue(key: String, value: String): Observable<ApiResponse> =
            Observable.error(UnknownHostException())
    }

    fun service(): ApiService = service

    fun get(key: String): Observable<String> = Observable.error(UnknownHostException())

    companion object {
        val instance: ApiClient by lazy { ApiClient() }

        fun create(): ApiClient = instance
    }
}
