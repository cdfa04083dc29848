package app.cache.model

import support.text.StringDecoder

data class MenuItem(
    val type: Int,
    val key: String,
    val title: CharSequence,
    var summary: CharSequence,
    var hint: CharSequence,
    var label: CharSequence,
    var description: CharSequence,
    var subtitle: CharSequence,
    var footer: CharSequence,

    var result: Boolean = true
) {
    var order: Int = -1
    var badge: CharSequence = StringDecoder.decode(byteArrayOf(), 1)

}
