/*
 * Concrete Serializable ApiResponse whose payload is a WithdrawInfo; it has no members of its own.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse
import app.message.model.WithdrawInfo
import java.io.Serializable

class WithdrawResponseWrap: ApiResponse<WithdrawInfo>(), Serializable {





}
