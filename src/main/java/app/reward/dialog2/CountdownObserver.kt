/*
 * Observes a Boolean and clears the component's countdown text whenever true arrives; false leaves
 * the text unchanged.
 */
package app.reward.dialog2

import androidx.lifecycle.Observer
import com.cc.bb.base.b.VestComponent

/**
 * 倒计时观察者：值为 true 时清除倒计时文本
 */
class CountdownObserver(
    val component: VestComponent,
) : Observer<Boolean> {
    override fun onChanged(isDone: Boolean) {
        if (isDone) {
            component.view.setCountdownText("")
        }
    }
}
