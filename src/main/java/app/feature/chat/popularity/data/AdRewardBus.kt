package app.feature.chat.popularity.data

import androidx.lifecycle.MutableLiveData

/** The reward progress that a watched ad brings the popularity page. */
object AdRewardBus {
    val rewardProgress = MutableLiveData<Float>()
}
