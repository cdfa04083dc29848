package common.app.walk.module.signin.history

import app.rx.service.ServiceFactory
import app.signin.model.ItemSnapshot
import io.reactivex.rxjava3.core.Observable

// The get-up-early history: the clock-ins that the sign-in page keeps.
class HistoryViewModel {

    fun loadHistory(): Observable<ItemSnapshot> = ServiceFactory().createService()
}
