package app.text.maps

import support.text.StringDecoder

object ParamMaps {
    // A map holding one entry: the decoded key and the value.
    fun withEncodedKey(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> {
        val map = HashMap<String, String>()
        map[StringDecoder.decode(bytes, key)] = value
        return map
    }
}
