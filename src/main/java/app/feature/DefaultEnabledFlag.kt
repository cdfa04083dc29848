package app.feature

import app.lockscreen.LockScreenActivity

class DefaultEnabledFlag : LockScreenActivity() {
  public override fun canShowOverLock(): Boolean {
    return true
  }
}
