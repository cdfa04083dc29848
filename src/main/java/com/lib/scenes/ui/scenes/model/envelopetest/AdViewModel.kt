package com.lib.scenes.ui.scenes.model.envelopetest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.model4.PriorityItem
import kotlinx.coroutines.launch

class AdViewModel : ViewModel() {
    var connected = false
    var isShown = false
    var count = 0
    var startTime = 0L
    val items = MutableLiveData<List<PriorityItem>>()
    val progress = MutableLiveData<Int>()

    // The item shows as loading, then as done with the time taken since the test started; the progress is the share of items done.
    fun startLoading(list: List<PriorityItem>, position: Int) {
        val item = list[position]
        item.priority = 1
        items.value = list
        viewModelScope.launch {
            item.version = (System.currentTimeMillis() - startTime).toInt()
            item.priority = 2
            count--
            items.value = list
            progress.value = list.count { it.priority == 2 } * 100 / list.size
        }
    }
}
