/*
 * Acts only when the animation ends: it posts a new random SceneStatus to the fragment's
 * HomeStatusHolder model and saves the same status as JSON in PreferenceStore under the model's
 * title.
 */
package app.chat.home.observer

import android.animation.Animator
import app.base.databinding.BaseBindingFragment
import app.common.device.PreferenceStore
import app.home.viewmodel.HomeStatusHolder
import app.home.viewmodel.SceneStatus
import com.google.gson.Gson
import com.mc.cpyr.chat.ui.PopularityFragment
import kotlin.random.Random

/**
 * When the animation ends, publishes a new random popularity status for [popularityFragment]
 * and stores it as JSON under the model's title.
 */
class PopularityAnimatorListener(
    @JvmField val popularityFragment: PopularityFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        val fragment: BaseBindingFragment<*, *> = popularityFragment
        val defaultPosition = PopularityFragment.defaultPosition
        val mModel = fragment.mModel as HomeStatusHolder
        val d = Random.Default
        // The upper bound of nextInt is exclusive, so the second value falls in 700..899 (500+200
        // up to 699+200). The fourth value lies from 82.0 up to, but not including, 96.99.
        val status = SceneStatus(
            true,
            d.nextInt(500, 700) + 200,
            System.currentTimeMillis(),
            d.nextDouble(82.0, 96.99)
        )
        // postValue hands the value to observers on the main thread later, so the preference write
        // below can finish before they see it.
        mModel.statusLiveData.postValue(status)
        val store = PreferenceStore
        val title = mModel.title
        val json = Gson().toJson(status)
        store.putString(title, json)
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
