/*
 * Keeps the current UserInfo as a JSON string in the MessageFormatter key-value store. save and
 * load each get their key from a decoder call made at the time of use.
 */
package app.rpg.cache

import com.google.gson.Gson

import app.message.model.UserInfo

import support.text.StringDecoder

import app.util.text.codec.bytes.ByteStringDecoder

import core.base.common.ui.page.base.ComponentHolder as MessageManager

import app.base.storage.kv.MessageFormatter

object CacheStore {
    init {
        // The decoded values are not used.
        ByteStringDecoder.decode(byteArrayOf(), 59)
        StringDecoder.decode(byteArrayOf(), 72)
        ByteStringDecoder.decode(byteArrayOf(), 136)
    }

    fun save(user: UserInfo) {
        val key = StringDecoder.decode(byteArrayOf(), 224)
        // Values that are already text are stored as they are; anything else is serialized through
        // the app component's Gson.
        val json = if ((user as Any) is CharSequence) {
            user.toString()
        } else {
            MessageManager.baseAppComponent.gson().toJson(user)
        }
        MessageFormatter.put(key, json)
    }

    fun load(): UserInfo? {
        val str = MessageFormatter.get(ByteStringDecoder.decode(byteArrayOf(), 193))
        return try {
            Gson().fromJson(str, UserInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
