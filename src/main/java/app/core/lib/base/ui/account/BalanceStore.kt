package app.core.lib.base.ui.account

import androidx.lifecycle.MutableLiveData

object BalanceStore {
    val balance = MutableLiveData<String>()
}
