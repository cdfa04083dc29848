/*
 * View model for today's records. It loads the stored data once when built, and its init block
 * publishes today's record list if the data holds a day for today; otherwise records keeps no
 * value.
 */
package app.water.module.drink.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import app.running.feature.common.base.BaseViewModel
import app.water.module.drink.feature.data.WaterData
import app.water.module.drink.feature.data.WaterRepository
import java.util.Calendar

class LoadTabsAction : BaseViewModel() {

    val repository = WaterRepository()

    /**
     * Must stay above the init block, which reads it, because Kotlin runs property initializers
     * and init blocks in declaration order.
     */
    val data: WaterData = repository.load()

    val records = MutableLiveData<MutableList<WaterData.Day.Record>>()

    init {
        val index = currentIndex()
        if (index != -1) records.value = data.days[index].records
    }

    /** The index of today's entry in the days, or -1 when today has none yet. */
    fun currentIndex(): Int {
        val today = Calendar.getInstance()
        val day = Calendar.getInstance()
        return data.days.indexOfFirst {
            day.timeInMillis = it.time
            day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
        }
    }
}
