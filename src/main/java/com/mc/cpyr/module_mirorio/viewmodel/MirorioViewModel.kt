/*
 * Holds the selected GameAwardType in LiveData; selectAward uses setValue, so callers must be on
 * the main thread.
 */
package com.mc.cpyr.module_mirorio.viewmodel

import androidx.lifecycle.MutableLiveData
import app.running.feature.common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType

class MirorioViewModel : BaseViewModel() {

    val award = MutableLiveData<GameAwardType>()

    fun selectAward(type: GameAwardType) {
        award.value = type
    }
}
