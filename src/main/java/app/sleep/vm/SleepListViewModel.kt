/*
 * Loads the sleep log once, when the view model is built, by subscribing to the API stream on the
 * main thread. SleepLogConsumer stores each result in sleepLog and publishes the display rows
 * through itemsLiveData.
 */
package app.sleep.vm

import app.base.vm.BaseViewModel
import app.main.core.feature.sleep.model.RecordItem
import app.main.core.feature.sleep.model.RecordList
import app.signin.service.ApiHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData

class SleepListViewModel : BaseViewModel() {
    val sleepApi = lazy { ApiHolder() }
    var sleepLog: RecordList = RecordList(ArrayList())
    val itemsLiveData = MutableLiveData<ArrayList<RecordItem>>()

    init {
        // Errors go to IgnoreErrors, so a failed load leaves sleepLog empty and itemsLiveData
        // unset.
        addDisposable(sleepApi.value.createApi().observeOn(AndroidSchedulers.mainThread()).subscribe(SleepLogConsumer(this), IgnoreErrors))
    }
}
