package app.base.library.core.net.api

import io.reactivex.rxjava3.core.Single
import java.net.UnknownHostException

// The app's own server: no address is known here, so every call fails as it would with no network.
object ApiClient {

    interface ApiService {
        fun saveData(key: String, value: String): Single<Any>
    }

    private val service = object : ApiService {
        override fun saveData(key: String, value: String): Single<Any> = Single.error(UnknownHostException())
    }

    fun service(): ApiService = service
}
