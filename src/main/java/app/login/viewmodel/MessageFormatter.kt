/*
 * Value holder of a time, a toggle state list and a click count, compared by value.
 */
package app.login.viewmodel

import app.login.state.ToggleState

data class MessageFormatter(val time: Long, val redPacks: MutableList<ToggleState>, val clickCount: Int)
