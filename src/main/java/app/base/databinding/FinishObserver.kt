/*
 * Observer that finishes its owner activity on true.
 */
package app.base.databinding

import androidx.lifecycle.Observer

class FinishObserver<T>(@JvmField val owner: BaseBindingActivity<*, *>
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // Throws on null or non-Boolean values.
        it as Boolean
        if (it) {
            owner.finish()
        }
    }
}
