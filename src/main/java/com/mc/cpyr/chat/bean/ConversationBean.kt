/*
 * Holds one chat conversation's data for a list entry: identity strings, an avatar, an observable
 * unread count, the last-message text and two observable red-dot flags. It is Serializable, but
 * the last message is marked transient, so it is not written out. Equality and hashing cover only
 * the constructor fields and leave out both red-status flags.
 */
package com.mc.cpyr.chat.bean

import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable
import net.mobile.app.res.R
import support.text.StringDecoder
import app.strings.builder.core.BuilderStringDecoder
import app.util.codec.StringCipher

data class ConversationBean(
    var pid: String = "",
    var sessionId: String? = "",
    var sessionName: String? = "",
    var head: String? = "",
    var unReadCount: ObservableField<String> = ObservableField(""),
    @Transient
    var lastMessage: ObservableField<SpannableString> = ObservableField(SpannableString.valueOf("")),
    var defErrorID: Int = R.drawable.default_head
) : Serializable {
    var showCommonRedStatus: ObservableBoolean = ObservableBoolean(false)
    var showSystemRedStatus: ObservableBoolean = ObservableBoolean(false)

    /**
     * Compares sessionId against a fixed value that is decoded on each call.
     */
    fun isSystemMsg(): Boolean {
        return sessionId == StringDecoder.decode(byteArrayOf(), 227)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ConversationBean) return false

        if (pid != other.pid) return false
        if (sessionId != other.sessionId) return false
        if (sessionName != other.sessionName) return false
        if (head != other.head) return false
        // The observable fields are compared with their own equals, not through the values
        // returned by get().
        if (unReadCount != other.unReadCount) return false
        if (lastMessage != other.lastMessage) return false
        if (defErrorID != other.defErrorID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pid.hashCode()
        // Kotlin's hashCode on a nullable value gives 0 for null, so a null sessionId adds
        // nothing. With a pid hash of h, the result becomes 31*h.
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + sessionName.hashCode()
        result = 31 * result + head.hashCode()
        result = 31 * result + unReadCount.hashCode()
        // transient, so it is null after deserialization
        result = 31 * result + (lastMessage as Any?).hashCode()
        result = 31 * result + defErrorID
        return result
    }

    override fun toString(): String {
        // Appends each field after a decoded label string, then passes the builder to
        // BuilderStringDecoder to produce the text.
        return BuilderStringDecoder.decode(byteArrayOf(), 177, StringBuilder(StringDecoder.decode(byteArrayOf(), 132)).append(pid).append(StringDecoder.decode(byteArrayOf(), 242)).append(sessionId).append(StringDecoder.decode(byteArrayOf(), 92)).append(sessionName).append(StringDecoder.decode(byteArrayOf(), 184)).append(head).append(StringDecoder.decode(byteArrayOf(), 190)).append(unReadCount).append(StringCipher.decode(byteArrayOf(), 251)).append(lastMessage).append(StringDecoder.decode(byteArrayOf(), 140)).append(defErrorID))
    }


}
