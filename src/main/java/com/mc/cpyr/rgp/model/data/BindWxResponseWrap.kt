/*
 * Concrete ApiResponse subclass with an Any payload, also Serializable.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse
import java.io.Serializable

class BindWxResponseWrap: ApiResponse<Any>(), Serializable {





}
