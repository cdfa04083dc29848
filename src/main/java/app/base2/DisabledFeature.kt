/*
 * A LockScreenActivity whose canShowOverLock override always returns false.
 */
package app.base2

import app.lockscreen.LockScreenActivity

internal class DisabledFeature : LockScreenActivity() {

    override fun canShowOverLock(): Boolean {
        return false
    }
}
