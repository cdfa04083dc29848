/*
 * Holds one message row's data-bound state, where clicked mirrors readState. The init block sets
 * clicked from the starting read state and registers a ReadStateListener, so each later readState
 * change keeps clicked true only when the state equals MsgReadState.CLICK.
 */
package app.ui.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import net.mobile.messenger.app.R
import support.text.StringDecoder
import app.list.core.adapter.multi.entity.SleepItem

/**
 * 消息列表项
 */
data class MessageItem(
    var title: String = "",
    var sender: String = StringDecoder.decode(byteArrayOf(), 22),
    var body: String = "",
    var time: ObservableField<String> = ObservableField(""),
    var readState: ObservableInt = ObservableInt(0),
    var avatarUrl: ObservableField<String> = ObservableField(StringDecoder.decode(byteArrayOf(), 0)),
    var count: Int = 0,
    var type: String = MsgType.DEFAULT.type,
    var icon: Int = R.drawable.ic_item_default
) : SleepItem {
    override val layoutId: Int = R.layout.dv3
    var hint = ObservableField("")
    var statusText = ObservableField("")

    var iconNormal: Int = R.drawable.ic_message_normal
    var iconRead: Int = R.drawable.ic_message_read
    var iconUnread: Int = R.drawable.ic_message_unread
    var iconError: Int = R.drawable.ic_message_error

    var clicked: ObservableBoolean = ObservableBoolean(false)

    var amount = ObservableField("")

    var timeApplied = ObservableField("")

    /**
     * Passes only title and sender to the primary constructor, so every other field keeps its
     * default, and the given timeApplied replaces the default after init has run.
     */
    constructor(title: String, sender: String, timeApplied: ObservableField<String>) : this(title, sender) {
        this.timeApplied = timeApplied
    }

    init {
        clicked.set(readState.get() == MsgReadState.CLICK.state)
        // The callback is bound to the instance present at construction, and an ObservableInt
        // assigned to readState later carries none.
        readState.addOnPropertyChangedCallback(ReadStateListener(this))
    }
}
