package app.config.online

import android.net.ParseException
import app.proxy.config.CfgListenerDispatcher
import app.text.crypt.codec.core.StringCipher
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import support.params.Params
import support.text.StringDecoder

object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        SessionManager.instance.timestamps.record(System.currentTimeMillis())
        val eventBytes = byteArrayOf()
        var index = 5
        while (index >= 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            index--
        }
        eventBytes[0] = (24 xor eventBytes[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        CfgListenerDispatcher.registerChange(
            String(eventBytes, charset), when (e) {
                is HttpException -> Params.of(Pair(StringDecoder.decode(byteArrayOf(), 197), e.code().toString()))
                is JsonParseException -> Params.of(
                    Pair(StringDecoder.decode(byteArrayOf(), 232), StringDecoder.decode(byteArrayOf(), 143))
                )

                is JSONException -> Params.of(
                    Pair(StringCipher.decrypt(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 209))
                )

                is ParseException -> Params.of(
                    Pair(StringCipher.decrypt(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 93))
                )

                is ConnectException -> Params.of(
                    Pair(StringCipher.decrypt(byteArrayOf(), 235), StringDecoder.decode(byteArrayOf(), 36))
                )

                is UnknownHostException -> Params.of(
                    Pair(StringDecoder.decode(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 187))
                )

                is ApiResponseException -> Params.of(
                    Pair(StringDecoder.decode(byteArrayOf(), 205), StringCipher.decrypt(byteArrayOf(), 136) + e.respCode)
                )

                else -> Params.of(
                    Pair(StringCipher.decrypt(byteArrayOf(), 15), StringCipher.decrypt(byteArrayOf(), 230))
                )
            }
        )
        val client = SessionManager.instance.createClient()
        val messageBytes = byteArrayOf()
        var position = 11
        while (position >= 1) {
            messageBytes[position] = (messageBytes[position].toInt() xor messageBytes[position - 1].toInt()).toByte()
            position--
        }
        messageBytes[0] = (85 xor messageBytes[0].toInt()).toByte()
        client.logError(e, String(messageBytes, charset))
    }
}
