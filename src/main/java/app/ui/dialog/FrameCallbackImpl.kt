package app.ui.dialog

import android.view.Choreographer

// Binds the dialog's data binding to the fragment's lifecycle on the next frame.
class FrameCallbackImpl(@JvmField val fragment: BaseDialogFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        fragment.contentBinding?.setLifecycleOwner(fragment)
    }
}
