/*
 * A suspending block that waits three seconds, then sends the fragment's states an event with
 * true; cancelling the scope during the wait skips the event.
 */
package app.fragment.delay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class ShowGuideBlock(
    private val fragment: GuideFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(GUIDE_SHOW_MS)
        fragment.fragmentStates.onEvent(fragment, true)
    }

    companion object {
        const val GUIDE_SHOW_MS = 3000L
    }
}
