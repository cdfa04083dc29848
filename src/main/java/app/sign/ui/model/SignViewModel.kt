package app.sign.ui.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.ads.config.ResultInfo
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType

class SignViewModel : ViewModel() {

    // The days signed in a row and the scores of today's and the next sign-in, as the result dialog reads them.
    var days: Int? = null
    var currentScore: Int? = null
    var nextScore: Int? = null

    // The sign-in award after its video, granted through the balance as the other award dialogs grant theirs.
    fun observeStatus(context: Context, status: String, placement: String): LiveData<ResultInfo>? =
        AppConfig.updateBalance(context, GoldType.LOGIN_DAILY, status)
}
