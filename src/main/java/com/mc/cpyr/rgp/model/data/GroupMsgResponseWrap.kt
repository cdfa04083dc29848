/*
 * Concrete Serializable ListResponse whose items are ChatSessionConfig; it adds no members.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ChatSessionConfig
import app.message.model.ListResponse
import java.io.Serializable

class GroupMsgResponseWrap: ListResponse<ChatSessionConfig>(), Serializable {


}
