/*
 * View model holding a timeline page list, starting empty, and live data carrying label lists.
 */
package app.lottery.turntable

import java.util.ArrayList

import androidx.lifecycle.MutableLiveData

import app.timeline.model.Label
import app.timeline.model.Timeline

import app.running.feature.common.base.BaseViewModel

class LotteryViewModel : BaseViewModel() {

    var pageList: Timeline = Timeline(ArrayList())

    val loadingState = MutableLiveData<ArrayList<Label>>()
}
