/*
 * Pairs a string key with an optional ViewFactory and a mutable AdCallback; equality and hashing
 * use only key and payload, so changing state never moves an entry in a hash map.
 */
package app.sdk.model

import app.ads.callback.AdCallback
import app.ads.view.ViewFactory
import support.text.StringDecoder

class ItemKey(@JvmField val key: String, @JvmField val payload: ViewFactory?){
    @JvmField
    var state: AdCallback? = null

    override fun equals(other: Any?): Boolean {
        if(this===other)
            return true
        if(other!is ItemKey)
            return false
        if(key!=other.key)
            return false
        if(payload!=other.payload)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result=key.hashCode()
        // A null payload hashes as 0, matching equals, where two null payloads compare equal.
        result=31*result+(payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = StringDecoder.decode(byteArrayOf(),144) + key + StringDecoder.decode(byteArrayOf(),64) + payload + ")"
}
