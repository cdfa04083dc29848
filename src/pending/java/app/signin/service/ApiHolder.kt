package app.signin.service

import app.cache.JsonDecoder
import app.main.core.feature.sleep.model.RecordList
import base.net.RequestHolder
import stream.core.CacheResult
import support.text.StringDecoder

class ApiHolder {

    companion object {
        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 76)
        }
    }

    fun createApi(): CacheResult<RecordList> {
        val https = StringDecoder.decode(byteArrayOf(), 127)
        return RequestHolder.RequestCenter.newRequest()
            .url(https)
            .decodeWith(JsonDecoder(https, RecordList::class.java))
    }
}
