/*
 * Shows a rewarded ad when the observed count is a nonzero multiple of four. It uses the
 * fragment's child fragment manager and passes an AdStatusHandler wrapping this observer as the
 * callback.
 */
package app.phrase.viewmodel

import ad.ui.dialog.AdLoader
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer
import support.text.StringDecoder

internal class AdTriggerObserver<T>(val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val adTriggerNumber: Int? = t as Int?
        if (adTriggerNumber != 0) {
            // For example, counts 4 and 8 show the ad, and 6 does not.
            if (adTriggerNumber!! % 4 == 0) {
                // 获取Fragment的FragmentManager
                val fragmentManager = fragment.childFragmentManager

                AdLoader.showRewardAd(
                    StringDecoder.decode(byteArrayOf(), 244),
                    fragmentManager,  // FragmentManager
                    AdStatusHandler(this@AdTriggerObserver)  // 回调
                )
            }
        }


    }
}
