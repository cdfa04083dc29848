/*
 * Builds an observable that loads a RecordList through the shared RequestCenter. One decoded
 * string is used twice: once as the cache argument and once as the first argument of the
 * JsonDecoder that maps the response to RecordList.
 */
package app.signin.service

import app.cache.JsonDecoder
import app.main.core.feature.sleep.model.RecordList
import net.award.api.RequestCenter
import io.reactivex.rxjava3.core.Observable
import support.text.StringDecoder

class ApiHolder {

    companion object {
        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 76)
        }
    }

    fun createApi(): Observable<RecordList> {
        val https = StringDecoder.decode(byteArrayOf(), 127)
        return RequestCenter.instance()
            .cache(https)
            .load(JsonDecoder<String, RecordList>(https, RecordList::class.java))
    }
}
