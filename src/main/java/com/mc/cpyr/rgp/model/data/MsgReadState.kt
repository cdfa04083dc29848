/*
 * Message read states, each with an int code: DEFAULT 0, CLICK 1.
 */
package com.mc.cpyr.rgp.model.data

enum class MsgReadState(val state: Int) {
    DEFAULT(0),
    CLICK(1)
}
