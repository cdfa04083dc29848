/*
 * Result observer for a dialog's button outcome that reads a null result as RESULT_CANCELED.
 */
package com.dn.vi.app.scaffold

import android.app.Activity
import androidx.fragment.app.DialogFragment

class BtnInterfaceObserver(val fragment: DialogFragment) : ReactiveFragmentResultObserver<Int>() {
    override fun defaultResult() = Activity.RESULT_CANCELED
}
