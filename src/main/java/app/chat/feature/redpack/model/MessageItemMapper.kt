/*
 * Maps a MessageInfo to whatever createMessageItem builds from it.
 */
package app.chat.feature.redpack.model

import app.message.model.MessageInfo
import app.ui.item.createMessageItem

object MessageItemMapper {
    fun from(info: MessageInfo) = createMessageItem(info)
}
