/*
 * Concrete Serializable ApiResponse whose payload is a list of SessionInfo.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse
import app.message.model.SessionInfo
import java.io.Serializable

class GroupChatResponseWrap: ApiResponse<List<SessionInfo>>(), Serializable {



}
