package app.ui.cash.widget

import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import oO0OOo0O.o0ooo0O0.OooO0OO_2
import oO0OOo0O.o0ooo0O0.oOoo0oo0_2

class GoldObserveLambda(
    val lifecycleOwner: OooO0OO_2,
    val goldView: MySelfGoldView, newGold: Float
) : Function1<oOoo0oo0_2, Unit> {
    override fun invoke(p1: oOoo0oo0_2) {
        p1.oooOOooO(lifecycleOwner,GoldChangeObserver(this))
    }
}
