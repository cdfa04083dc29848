/*
 * RxJava Action whose run clears AppController's pending request to null.
 */
package app.config.online

import com.shared.core.data.session.AppController
import io.reactivex.rxjava3.functions.Action

object RouteTarget : Action {
    override fun run() {
        AppController.pendingRequest = null
    }
}
