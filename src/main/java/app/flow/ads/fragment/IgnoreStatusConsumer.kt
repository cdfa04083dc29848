/*
 * Default loadingAction for AdFragment; it accepts any status and does nothing.
 */
package app.flow.ads.fragment

import app.ui.adapt.model.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object IgnoreStatusConsumer : Consumer<AdStatus> {

    override fun accept(t: AdStatus) {

    }


}
