package app.feature.chat.popularity.reward

import app.feature.chat.popularity.data.AdRewardBus
import app.feature.chat.popularity.data.PopularityRecord
import app.prefs.PrefsHelper
import app.ui.adapt.model.Consumer
import com.google.gson.Gson
import com.mc.cpyr.chat.ui.PopularityFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** A watched reward video claims the day's popularity; it is kept until the next day. */
class AdRewardHandler(val fragment: PopularityFragment) : Consumer<AdStatus> {
    override fun accept(t: AdStatus) {
        if (t != AdStatus.REWARD) return
        val model = fragment.mModel
        val current = model.popularity.value ?: return
        val claimed = PopularityRecord(true, current.popularity, System.currentTimeMillis(), current.percent)
        PrefsHelper.putString(model.popularityKey, Gson().toJson(claimed))
        model.popularity.postValue(claimed)
        AdRewardBus.rewardProgress.postValue(current.percent.toFloat())
    }
}
