/*
 * Wraps an optional string, whose hash, or 0 when null, is the object's hash.
 */
package app.ui.adapt.model

class Meta {
    var value: String? = null

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

}
