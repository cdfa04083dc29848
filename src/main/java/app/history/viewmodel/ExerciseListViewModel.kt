/*
 * Loads all stored exercise records on creation and observes them on the main thread;
 * LoadedRecordsConsumer replaces records and publishes a flattened HistoryItem list in liveData,
 * while errors go to ErrorDiscarder, leaving liveData unset.
 */
package app.history.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import app.running.feature.common.base.BaseViewModel
import app.history.store.ExerciseStore
import app.history.model.ExerciseRecordList
import app.history.model.HistoryItem

class ExerciseListViewModel : BaseViewModel() {

    val storeProvider = lazy { ExerciseStore() }
    var records = ExerciseRecordList(ArrayList())
    val liveData = MutableLiveData<ArrayList<HistoryItem>>()

    init {
        addDisposable(
            storeProvider.value.observeRecords()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoadedRecordsConsumer(this), ErrorDiscarder)
        )
    }
}
