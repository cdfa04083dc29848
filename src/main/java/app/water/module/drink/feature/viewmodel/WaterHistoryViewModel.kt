/*
 * Loads the stored days once when created and publishes them reversed, so the last stored day
 * comes first.
 */
package app.water.module.drink.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import app.running.feature.common.base.BaseViewModel
import app.water.module.drink.feature.data.WaterData
import app.water.module.drink.feature.data.WaterRepository

class WaterHistoryViewModel : BaseViewModel() {

    val records = MutableLiveData<List<WaterData.Day>>(WaterRepository().load().days.reversed())
}
