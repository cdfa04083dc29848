/*
 * Builds the water history once, at construction. Days come in reverse of the repository's order,
 * and each day gives a date label followed by one numbered time label per record.
 */
package com.mc.cpyr.amazing.module_water.view

import androidx.lifecycle.MutableLiveData
import app.core.modules.base.mvvm.BaseViewModel
import app.timeline.model.Label
import app.water.module.drink.feature.data.WaterRepository
import java.text.SimpleDateFormat
import java.util.Locale

/** 饮水记录：每天一个日期标题，其下每杯的序号与时间 */
class WaterHistoryViewModel : BaseViewModel() {

    val history = MutableLiveData<List<Any>>()

    init {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        val items = ArrayList<Any>()
        WaterRepository().load().days.reversed().forEach {
            items.add(Label(0, "", day.format(it.time)))
            // Numbering restarts at 1 for each day: records at 08:30 and 12:00 give "1" with 08:30
            // and "2" with 12:00.
            it.records.forEachIndexed { i, record -> items.add(Label(1, (i + 1).toString(), time.format(record.time))) }
        }
        // Uses setValue, so the view model must be constructed on the main thread.
        history.value = items
    }
}
