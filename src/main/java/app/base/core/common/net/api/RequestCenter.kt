package app.base.core.common.net.api

import io.reactivex.rxjava3.core.Observable
import java.net.UnknownHostException

class RequestCenter private constructor() {

    class Service {
        fun fetch(key: String): Observable<AwardResponse> = Observable.error(UnknownHostException(key))
    }

    private val service = Service()

    fun getService(): Service = service

    companion object {
        val instance: RequestCenter by lazy { RequestCenter() }
    }
}
