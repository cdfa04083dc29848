/*
 * Handles one phrase check for PhraseViewModel. It asks the repository whether the note text
 * matches the tag name. On a match it bumps the allowance and stamp counters, saves them,
 * republishes the list data, works out a reward amount from the gauge model's step ranges and
 * shows a reward dialog; otherwise it shows a toast. The counters are updated before listLiveData
 * is read again, so the remaining quota counts this match.
 */
package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.award.impl.GaugeController
import app.award.impl.PrecisionConfig
import app.main.core.data.model.Note
import app.main.core.data.model.Tag
import app.proxy.config.CfgListenerDispatcher
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlin.random.Random

/**
 * Checks the phrase asynchronously. On a match the allowance counters are updated and a reward
 * dialog is shown, otherwise a toast is shown.
 */
internal suspend fun PhraseViewModel.lookupPhrase(
    note: Note,
    tag: Tag,
    activity: FragmentActivity
) {
    // Reward amount passed to the listener and the dialog; it stays 0 unless the gauge branch
    // assigns it.
    var quotient = 0f

    val dao = getRepository().repository
    // note.text!! throws if the note has no text, before any counter changes.
    val match = dao.checkPhrase(note.text!!, tag.name)
    if (match) {
        // A repository match need not be exact equality; only exact equality adds to held, pending
        // and minute, and earns GOLD rather than GIFTBAG.
        val equal = note.text == tag.name

        listLiveData.current()?.let { allows ->
            val allowance = allows.allowance
            allowance.spent++
            if (equal) {
                allowance.held++
                allowance.pending++
            }
            val history = allows.stamp
            history.hour++
            if (equal) {
                history.minute++
            }
            CfgListenerDispatcher.broadcast(
                oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 245),
                mapOf(Pair(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 182), history.hour.toString()))
            )
            // Both records are saved after the increments, so the stored values include this
            // match.
            getRepository().store.saveSession(allowance)
            getRepository().store.saveGoal(history)
            listLiveData.update(allows)
        }
        if (!equal) {
            CfgListenerDispatcher.trackScreen(
                oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(
                    byteArrayOf(),
                    1
                )
            )
        }

        with(lazyFactory.value) {
            val current = listLiveData.current()

            val allowance = current?.allowance

            // Remaining quota, e.g. quota 10 and spent 4 gives 6; with no current data it is 0,
            // which skips the gauge branch.
            var min = (allowance?.quota ?: 0) - (allowance?.spent ?: 0)

            createRandomRanges()

            if (equal && min > 0) {
                val gaugeController = GaugeController.instance

                gaugeController.ensureModel()
                gaugeController.model.apply {
                    resolveMode()?.let {
                        resolveMode()?.valueToStep(value)
                        val step = if (it.getSteps().isNotEmpty()) {
                            val index = it.valueToIndex(value)
                            // Clamp the index to the last available range
                            val bounded = if (index > it.getSteps().size - 1) it.getSteps().size - 1 else index
                            it.getSteps()[bounded].random(Random).toFloat() / scale
                        } else {
                            logger.warn(
                                PrecisionConfig::class.java.simpleName +
                                    oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(
                                        byteArrayOf(),
                                        221
                                    )
                            )
                            // With no step ranges, the fallback step is one unit of scale.
                            1f / scale
                        }
                        // Take the full step if it fits below defaultPrecision, else only the
                        // remaining gap; e.g. defaultPrecision 1.0, value 0.9, step 0.2 gives diff
                        // 0.1, so quotient is 0.1; at or above defaultPrecision, quotient keeps
                        // its prior value.
                        val diff = defaultPrecision - value
                        (if (diff - step > 0) step else if (diff > 0) diff else quotient).also {
                            quotient = it
                        }
                        logger.debug(
                            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(
                                byteArrayOf(),
                                161
                            ) + quotient
                        )
                    }
                }
            }

            awardType =
                if (equal) GameAwardType.GOLD else GameAwardType.GIFTBAG

            rewardListener?.onAwardGranted(quotient, min, awardType)

            showRewardDialog(quotient, activity)
        }
    } else {
        showToast(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 154))
    }
    // Cleared after both the match and the toast branch.
    hasPendingWork = false
}
