/*
 * Concrete Serializable ApiResponse carrying a UserInfo payload, adding nothing else.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse
import app.message.model.UserInfo
import java.io.Serializable

class UserEntityResponseWrap: ApiResponse<UserInfo>(), Serializable {

}
