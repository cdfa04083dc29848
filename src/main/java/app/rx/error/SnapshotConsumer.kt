/*
 * For each snapshot the stream emits, stores a non-null one as the model's settings and then
 * recomputes the greeting text.
 */
package app.rx.error

import app.signin.model.ItemSnapshot
import io.reactivex.rxjava3.functions.Consumer

class SnapshotConsumer<T>(private val viewModel: GetUpEarlyViewModel) : Consumer<T> {

    override fun accept(t: T) {
        (t as ItemSnapshot?)?.let {
            viewModel.settings = it
        }
        // This runs even for a null emission, and then it uses the previous settings.
        viewModel.updateTimeText()
    }

}
