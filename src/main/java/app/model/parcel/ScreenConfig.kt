/*
 * Carries a screen's category and target along with editable display strings, and maps the
 * category to a numeric type code. The code is 1 or 2 when the category equals one of two decoded
 * strings, and 0 otherwise.
 */
package app.model.parcel

import app.util.text.codec.bytes.ByteStringDecoder

class ScreenConfig(
    val category: String,
    val target: String
) {
    var title: String = ""
    var subtitle: String = ""
    var iconUrl: String = ""
    var color: String = ""
    var description: String = ""
    var task: String = ""

    val typeCode: Int
        @JvmName("typeCode") get() = getTypeCode()

    fun matchesType(type: Int): Boolean {
        return getTypeCode() == type
    }

    /**
     * The first string is checked before the second, so 1 wins if both match; typeCode and
     * matchesType both recompute through here.
     */
    fun getTypeCode(): Int {
        return when {
            category == ByteStringDecoder.decode(byteArrayOf(), 150) -> 1
            category == ByteStringDecoder.decode(byteArrayOf(), 35) -> 2
            else -> 0
        }
    }
}
