/*
 * Two PhraseViewModel actions. onItemChoose needs a loaded result with a pinned note; it then
 * marks work pending, enables the tag, posts the tag's name and list index and starts a lookup.
 * submit zeroes the current grant's pending allowance, starts a load and shows a gift-bag reward
 * dialog.
 */
package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.main.core.data.model.Note
import app.main.core.data.model.Tag
import com.mc.cpyr.lib_common.dialog.GameAwardType

fun PhraseViewModel.onItemChoose(activity: FragmentActivity, tag: Tag) {
    if (hasPendingWork) {
        return
    }
    val bundle = resultLiveData.value ?: return
    val note = bundle.notes.firstOrNull { it.pinned } ?: return
    hasPendingWork = true
    tag.enabled = true
    // indexOf gives -1 when the tag is not in bundle.tags.
    stateLiveData.value = Note(tag.name, bundle.tags.indexOf(tag))
    isPremium = tag.name == note.text
    doWorkOnDebugAsync {
        lookupPhrase(note, tag, activity)
    }
}

fun PhraseViewModel.submit(activity: FragmentActivity) {
    val grant = listLiveData.current() ?: return
    grant.allowance.pending = 0
    isPremium = true
    doWorkOnDebugAsync {
        PhraseLoadSuspendLambda(this@submit, grant).load()
    }
    with(lazyFactory.value) {
        awardType = GameAwardType.GIFTBAG
        showRewardDialog(0f, activity)
    }
}
