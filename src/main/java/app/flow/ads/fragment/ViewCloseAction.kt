/*
 * Handles a close click on an ad page by reporting CLOSE to the fragment, then finishing its host
 * activity.
 */
package app.flow.ads.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class ViewCloseAction(private val fragment: AdFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        fragment.loadingAction.accept(AdStatus.CLOSE)
        AdFragment.finishHostActivity(fragment)
    }
}
