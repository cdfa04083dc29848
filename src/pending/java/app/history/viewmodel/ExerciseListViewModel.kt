package app.history.viewmodel

import o0o0000.oOOOO0o0.oOOOO0o0.oOOOO0o0.oo0OoOoO.o0O00000
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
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
                .oooOOooO(o0O00000.oOOOO0o0())
                .oo0OoOo(LoadedRecordsConsumer(this), ErrorDiscarder)
        )
    }
}
