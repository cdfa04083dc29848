/*
 * Message types, each carrying a string code, "0" through "2".
 */
package com.mc.cpyr.rgp.model.data

enum class MsgType(val type: String) {
    DEFAULT("0"),
    NEW_PACKET("1"),
    RED_PACKET("2")
}
