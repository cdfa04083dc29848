package app.base.databinding

import oO0OOo0O.o0ooo0O0.Observer

class FinishObserver<T>(@JvmField val owner: BaseBindingActivity
) : Observer {

    override fun onChanged(it: Any?) {
        it as Boolean
        if (it) {
            owner.finish()
        }
    }
}
