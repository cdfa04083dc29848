/*
 * Maps a MessageInfo to either list item type, and each copies readState into a new ObservableInt.
 */
package app.ui.item

import androidx.databinding.ObservableInt
import app.message.model.MessageInfo

fun createMessageItem(info: MessageInfo) = MessageItem(
    title = info.head,
    sender = info.name,
    body = info.message,
    readState = ObservableInt(info.readState),
    count = info.mid,
    type = info.type
)

/**
 * Here mid becomes the margin, while createMessageItem uses it as count.
 */
fun createHeaderItem(info: MessageInfo) = HeaderItem(
    title = info.head,
    subtitle = info.name,
    description = info.message,
    badge = ObservableInt(info.readState),
    margin = info.mid
)
