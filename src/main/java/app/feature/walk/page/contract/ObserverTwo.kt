/*
 * On every session change, null included, shows the user's gold from BalanceStore; a missing or
 * non-integer balance such as "12.5" shows 0.
 */
package app.feature.walk.page.contract

import androidx.lifecycle.Observer
import app.core.lib.base.ui.account.BalanceStore
import app.feature.walk.home.HomeController
import com.shared.core.data.session.Session

class ObserverTwo(val controller: HomeController) : Observer<Session?> {
    override fun onChanged(value: Session?) {
        controller.view?.setUserGold(BalanceStore.balance.value?.toIntOrNull() ?: 0)
    }
}
