package app.startup.callbacks

import app.ui.adapt.model.Consumer
import kotlin.Result

class ResumeOnResult<T>(val continuation: oooo000o.oo0OoOo.oo0OoOoO<Boolean>) : Consumer<Boolean> {
    override fun accept(result: Boolean) {
        continuation.resumeWith(Result.success(result))
    }
}
