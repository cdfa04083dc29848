package app.core.lib.base.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.mc.cpyr.running.common.bank.AppConfig

// the user's coin balance, as the coins server last gave it
object BalanceStore {
    val balance: LiveData<String> = Transformations.map(AppConfig.balanceLiveData) { it.toString() }
}
