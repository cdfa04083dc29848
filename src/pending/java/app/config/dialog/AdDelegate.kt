/*
 * Int callback that acts only on -1; it then launches work on the IO dispatcher through scope, and
 * that work builds an AdViewModel from the value.
 */
package app.config.dialog

import app.dialog.pop.PopDialog
import core.state.MutableState
import core.state.Payload
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AdDelegate(
    private val scope: Payload,
    private val state: MutableState<Int>,
    private val dialog: PopDialog
) : Function1<Int, Unit> {

    override fun invoke(data: Int) {
        if (data == -1) {
            scope.launch(Dispatchers.IO) {
                // 执行弹窗后续逻辑
                AdViewModel(data)
            }
        }
        return
    }
}
