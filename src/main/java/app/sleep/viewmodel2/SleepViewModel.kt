/*
 * Holds the current sleep record and exposes its start, end, duration and score as LiveData.
 * Construction starts an asynchronous load of the "body:db" cache entry. The decoded record is
 * handed to StateBinder on the main thread, which fills these fields, and load errors go to
 * IgnoreErrorConsumer.
 */
package app.sleep.viewmodel2

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import app.lib.util.mvvm.viewmodel.BaseViewModel
import app.cache.JsonDecoder

import net.award.api.RequestCenter
import app.sleep.core.main.record.dao.SleepDao
import app.sleep.core.main.record.entity.SleepRecord

class SleepViewModel : BaseViewModel(){
    val dao by lazy { SleepDao() }
    /**
     * Stays null until the cached record has been delivered.
     */
    var currentRecord : SleepRecord? = null
    val startTimeLive = MutableLiveData<Int?>()
    @JvmField
    val endTimeLive = MutableLiveData<Int?>()
    @JvmField
    val durationLive = MutableLiveData<Int?>()
    @JvmField
    val scoreLive = MutableLiveData<Int?>()
    init {
        loadCurrentDb()
    }

    private fun loadCurrentDb() {
        dao.apply {

            addDisposable(
                RequestCenter.instance()
                    .cache("body:db")
                    .load(JsonDecoder<String, SleepRecord>("body:db", SleepRecord::class.java))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StateBinder(this@SleepViewModel), IgnoreErrorConsumer)
            )
        }
    }
}
