package app.config.online

import io.reactivex.rxjava3.functions.Action

object RouteTarget : Action {
    override fun run() {
        AppController.pendingRequest = null
    }
}
