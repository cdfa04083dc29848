/*
 * Concrete Serializable ApiResponse carrying a RedPacketAward payload; it adds no members.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse
import app.message.model.RedPacketAward
import java.io.Serializable

class QuickAwardResponseWrap: ApiResponse<RedPacketAward>(), Serializable {



}
