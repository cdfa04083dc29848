/*
 * Concrete Serializable ListResponse with items typed as Any; it adds no members.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ListResponse
import java.io.Serializable

class SystemMsgResponseWrap: ListResponse<Any>(), Serializable {






}
