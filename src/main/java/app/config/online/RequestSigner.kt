package app.config.online

import com.google.gson.Gson
import okio.ByteString.Companion.encodeUtf8

object RequestSigner {
    // The values in key order are signed with MD5; the fields and the sign go as URL-safe Base64 of their JSON.
    fun signParams(params: Map<String, String?>): String {
        val fields = params.filterValues { !it.isNullOrEmpty() }.toSortedMap()
        val sign = fields.values.joinToString("").encodeUtf8().md5().hex()
        return Gson().toJson(fields + ("sign" to sign)).encodeUtf8().base64Url()
    }
}
