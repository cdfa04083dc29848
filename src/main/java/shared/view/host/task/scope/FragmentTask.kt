package shared.view.host.task.scope

import androidx.fragment.app.Fragment

/** Runs a piece of work for a fragment while it is still attached. */
class FragmentTask private constructor(private val fragment: Fragment) {

    fun start(block: () -> Unit) {
        if (fragment.isAdded) block()
    }

    companion object {
        fun with(fragment: Fragment) = FragmentTask(fragment)
    }
}
