package app.console.fragment

import app.common.base.BaseViewModel
import oO0OOo0O.o0ooo0O0.oOoo0oo0_2

internal class ConsoleFlagState : BaseViewModel() {
    val enabledFlag = oOoo0oo0_2<Boolean>()
}
