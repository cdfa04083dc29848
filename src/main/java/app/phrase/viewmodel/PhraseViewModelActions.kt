package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.main.core.data.model.Note
import app.main.core.data.model.Tag
import com.mc.cpyr.lib_common.dialog.GameAwardType

internal suspend fun PhraseViewModel.startDisplayAds() {
    resultLiveData.value = getRepository().getCurrentValue()
}

fun PhraseViewModel.onItemChoose(activity: FragmentActivity, tag: Tag) {
    if (hasPendingWork) {
        return
    }
    val bundle = resultLiveData.value ?: return
    hasPendingWork = true
    doWorkOnDebugAsync {
        val equal = tag.name == bundle.title
        tag.enabled = true
        stateLiveData.value = Note(tag.name, bundle.tags.indexOf(tag))
        listLiveData.current()?.let { grant ->
            grant.allowance.spent++
            if (equal) {
                grant.allowance.held++
                grant.allowance.pending++
            }
            grant.stamp.hour++
            getRepository().store.saveSession(grant.allowance)
            getRepository().store.saveGoal(grant.stamp)
            listLiveData.update(grant)
        }
        isPremium = equal
        with(lazyFactory.value) {
            awardType = if (equal) GameAwardType.GOLD else GameAwardType.GIFTBAG
            rewardListener?.onAwardGranted(0f, 0, awardType)
            showRewardDialog(0f, activity)
        }
        hasPendingWork = false
    }
}

fun PhraseViewModel.submit(activity: FragmentActivity) {
    val grant = listLiveData.current() ?: return
    grant.allowance.pending = 0
    getRepository().store.saveSession(grant.allowance)
    listLiveData.update(grant)
    isPremium = true
    with(lazyFactory.value) {
        awardType = GameAwardType.GIFTBAG
        showRewardDialog(0f, activity)
    }
}
