/*
 * Acts as a dialog button listener that starts a coroutine on the IO dispatcher in the given
 * scope, but only when the positive button is pressed.
 */
package app.config.dialog

import android.content.DialogInterface
import core.session.Payload
import androidx.lifecycle.MutableLiveData as ConfigCallback
import app.dialog.pop.SpinnerDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigLaunchLambda(
    val scope: Payload,
    val tag: String,
    val callback: ConfigCallback<*>,
    val owner: SpinnerDialogFragment
) : Function1<Int, Unit> {
    override fun invoke(which: Int) {
        // Negative, neutral and any other button values are ignored, so no coroutine starts.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            scope.launch(Dispatchers.IO, block = MessageFormatter(this))
        }
    }
}
