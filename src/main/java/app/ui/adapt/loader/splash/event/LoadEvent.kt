package app.ui.adapt.loader.splash.event

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** A step of the splash ad's load, by the ad's status. */
class LoadEvent(val state: AdStatus) {
    override fun toString(): String = state.toString()
}
