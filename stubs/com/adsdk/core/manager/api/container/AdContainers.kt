package com.adsdk.core.manager.api.container

import android.view.ViewGroup

/** Stand-in for the ad SDK's container wrapper. */
object AdContainers {
    class Container(val view: ViewGroup)

    fun wrap(view: ViewGroup): Container = Container(view)
}
