/*
 * Builds an InteractionDialog whose arguments hold the reward, message, type and flag under the
 * dialog's keys. The caller still has to show it.
 */
package app.running.feature.gold.service.dialog

import android.os.Bundle

object RewardDialogs {

    fun getInteraction(reward: Int, message: String, type: String, flag: Int): InteractionDialog {
        return InteractionDialog().apply {
            arguments = Bundle().apply {
                putInt(InteractionDialog.ARG_REWARD, reward)
                putString(InteractionDialog.ARG_MESSAGE, message)
                putString(InteractionDialog.ARG_TYPE, type)
                putInt(InteractionDialog.ARG_FLAG, flag)
            }
        }
    }
}
