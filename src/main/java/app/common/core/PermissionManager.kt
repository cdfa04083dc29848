/*
 * Counts the app as restricted exactly when it is in lite mode.
 */
package app.common.core

import core.kit.main.common.state.AppModeState

object PermissionManager {
    fun isRestricted(): Boolean = AppModeState.isLiteMode()
}
