/*
 * Reacts to ad status updates delivered through the Consumer interface. A null status is ignored.
 * One status ordinal hides the view of a fragment built from the owner's page fragment, and two
 * others complete a suspended caller with true.
 */
package app.broadcast.dispatch

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ads.presenter.view.ViewClickListener
import app.ui.adapt.model.Consumer
import kotlin.coroutines.Continuation

class AdStatusConsumer<T>(
    private val owner: PageFragmentOwner,
    private val continuation: Continuation<Boolean?>
) : Consumer<AdStatus?> {
    override fun accept(status: AdStatus?) {
        // Returning on null leaves both the view and the continuation untouched.
        status ?: return
        // ordinal 3 hides the target view; ordinals 6 and 7 resume the waiting coroutine
        when (status.ordinal) {
            3 -> {
                val fragment = owner.pageFragment.createFragment()
                // If createFragment returns something that is not a ViewClickListener, this cast
                // throws ClassCastException.
                val clickListener = fragment as ViewClickListener
                clickListener.targetView.setVisibility(View.GONE)
            }
            6, 7 -> {
                continuation.resumeWith(Result.success(true))
            }
            else -> {
            }
        }
    }
}
