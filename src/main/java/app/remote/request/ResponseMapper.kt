/*
 * Turns a Retrofit response into its ReportRecord body when the HTTP code is 200, and throws
 * ApiResponseException for any other code.
 */
package app.remote.request

import app.config.online.ReportRecord
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response
import support.text.StringDecoder

object ResponseMapper : Function<Response<ReportRecord>, ReportRecord> {
    override fun apply(t: Response<ReportRecord>): ReportRecord {
        // A 200 reply with a null body throws NullPointerException here.
        if (t.code() == 200) return t.body()!!
        // message prefix, decoded in place
        val bs = byteArrayOf()
        StringDecoder.decodeInPlace(bs, 69)
        // The message is the prefix, a space, the code, a separator, then the HTTP message; for
        // example, 404 with Not Found gives prefix, space, 404, separator, Not Found.
        throw ApiResponseException(
            StringBuilder().append(String(bs, Charsets.UTF_8)).append(' ').append(t.code())
                .append(StringDecoder.decode(byteArrayOf(), 192)).append(t.message()).toString(),
            t.code(), t.message() ?: ("")
        )
    }
}
