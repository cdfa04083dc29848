/*
 * Narrows the dialog result to Int: a BtnInterfaceObserver serves as observer, and onBtnClick
 * reports the which value.
 */
package app.ui.dialog

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

abstract class BtnDialogFragment : BaseDialogFragment<Int>() {

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    fun onBtnClick(which: Int) {
        setResult(which)
    }
}
