/*
 * Global bit flags. isOn is true when flag shares any bit with flags; for example, flags 5 and
 * flag 4 give true.
 */
package com.base.util.debug.flag

object DebugSwitch {
    @JvmField
    var flags = 0

    fun isOn(flag: Int): Boolean = flags and flag != 0
}
