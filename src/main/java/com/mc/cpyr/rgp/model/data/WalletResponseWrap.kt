/*
 * Concrete Serializable ApiResponse whose payload is a RedPacketInfo; it has no members of its
 * own.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse
import app.message.model.RedPacketInfo
import java.io.Serializable

class WalletResponseWrap: ApiResponse<RedPacketInfo>(), Serializable {


}
