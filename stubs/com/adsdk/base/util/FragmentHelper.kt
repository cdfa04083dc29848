package com.adsdk.base.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Stand-in for the ad SDK's fragment helper: puts a fragment into a container. */
object FragmentHelper {
    fun show(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }
}
