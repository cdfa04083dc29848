/*
 * Submits a signed gold record through the app's API client and wraps the call so that a loading
 * spinner shows while it runs. fetchRecords only builds the request, and nothing is sent until the
 * observable from withLoadingDialog is subscribed.
 */
package app.bank.gold.record

import androidx.fragment.app.FragmentManager
import app.ads.config.ResultInfo
import app.dialog.pop.SpinnerDialogFragment
import com.mc.cpyr.running.common.bank.AppConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.rxSingle

object GoldRecordApi {

    fun fetchRecords(finishCoin: Int, timestamp: String, goldTypeValue: String, type: Int): Request {
        return Request(
            rxSingle {
                // The numeric arguments are passed to the client as strings.
                AppConfig.apiClient.submitSigned(goldTypeValue, finishCoin.toString(), timestamp, type.toString())
            }.toObservable()
        )
    }

    class Request(private val source: Observable<ResultInfo>) {
        fun withLoadingDialog(owner: FragmentManager, tag: String): Observable<ResultInfo> {
            // Each call makes a fresh spinner, so every request shows and hides its own dialog.
            val dialog = SpinnerDialogFragment()
            return source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { dialog.show(owner, tag) }
                .doFinally { dialog.dismissAllowingStateLoss() }
                .onErrorComplete()
        }
    }
}
