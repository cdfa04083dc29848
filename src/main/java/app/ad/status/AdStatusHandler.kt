/*
 * Accepts an AdStatus as a plain function and ignores it.
 */
package app.ad.status

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : Function1<AdStatus,Unit> {

    override fun invoke(p1: AdStatus){
    }
}
