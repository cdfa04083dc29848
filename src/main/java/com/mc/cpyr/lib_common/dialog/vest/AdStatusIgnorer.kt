/*
 * A no-op ad status callback that discards every status it receives.
 */
package com.mc.cpyr.lib_common.dialog.vest

import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdStatusIgnorer : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {}
}
