/*
 * Declares the callback that receives a granted award's value, step and type.
 */
package app.award

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardCallback {
    fun onAwardGranted(value: Float, step: Int, type: GameAwardType)
}
