/*
 * Implements FragmentNavigator for ads: creating a provider calls the Baidu SDK's
 * canLpShowWhenLocked(true), access requests go to the shared ChannelHolder, and each fragment is
 * built by AdFragment.create from its index and reward.
 */
package app.ad.activity

import androidx.fragment.app.Fragment
import app.sdk.model.ChannelHolder
import app.ui.adapt.model.Consumer
import app.main.ui.page.ad.AdFragment
import app.navigation.fragment.FragmentNavigator
import com.baidu.mobads.sdk.api.AppActivity

/**
 * 广告的 Fragment 的提供者。
 */
class AdFragmentProvider : FragmentNavigator {

    init {
        AppActivity.canLpShowWhenLocked(true)
    }

    override fun requestAccess(callback: Consumer<Boolean>) {
        ChannelHolder.instance.requestAccess(callback)
    }

    override fun createFragment(index: Int, reward: String): Fragment = AdFragment.create(index, reward)
}
