package common.ui.view

import androidx.core.util.Consumer

/** Work bound to a clicked view of type [T]: handed the view through accept. */
interface ViewBinder<T> : Consumer<Any>
