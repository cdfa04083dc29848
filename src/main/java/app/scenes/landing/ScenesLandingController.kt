/*
 * Picks scenes that have not been shown recently, launches them through LoadingActivity, and shows
 * landing fragments inside a given container. Subclasses supply the scene's info through
 * createInfo, and getInfo caches the result. launchRandomScenes uses that info and the stale list
 * from getStaleSceneIds. It stores the chosen ids in selectedIds, reports an event, and stamps the
 * info's timestamp. That timestamp is then what the five-minute staleness check reads.
 */
package app.scenes.landing

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.databinding.BaseBindingFragment
import app.cache.model4.Payload as FullPathEntry
import app.cache.model4.ItemGroup
import app.cache.model4.SceneItem
import app.crashreport.FragmentNavigator
import app.ui.loading.LoadingActivity
import app.proxy.config.CfgListenerDispatcher
import app.scenes.ScenesReporter
import app.codec.StringCodec
import app.text.maps.ParamMaps
import app.ui.adapt.model.Consumer
import app.ui.list.fragment.SceneInfoFragment
import app.ui.list.fragment.SceneIntroFragment
import app.ui.list.fragment.SceneTextFragment
import app.ui.result.ResultFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

abstract class ScenesLandingController {
    class Callbacks { var onPause: (() -> Unit)? = null }
    private val callbacks = Callbacks()
    fun callbacks() = callbacks
    var mode: Int = 0
    private var info: SceneItem? = null
    var selectedIds: List<Int> = ArrayList()
    var sceneType: Int = 0

    // The scenes picked with this one when it was launched.
    fun getSceneList(): List<Int>? = selectedIds

    open fun getIconRes() = R.drawable.j_l

    /**
     * Returns the ids of registered scenes that are not excluded and whose timestamp is at least
     * 300000 ms old, so one stamped 299999 ms ago is skipped. The excluded list is fetched again
     * for every scene.
     */
    open fun getStaleSceneIds(): List<Int> {
        val ids = ArrayList<Int>()
        for ((id, scene) in ScenesManager.getInstance().getScenes()) {
            if (getExcludedSceneIds()?.contains(id) == true) continue
            val info = scene.getInfo()
            // Only scenes not shown during the last five minutes qualify
            val expired = System.currentTimeMillis() - info.timestamp >= 300000L
            if (!expired) continue
            ids.add(id)
        }
        return ids
    }

    /**
     * Scans the registered scenes and returns the path of the one whose id matches; an unknown id
     * falls back to an empty string.
     */
    open fun getSceneTitle(id: Int): String {
        for ((sId, scene) in ScenesManager.getInstance().getScenes()) {
            if (id != sId) continue
            val info = scene.getInfo()
            return info.path
        }
        return ""
    }

    /**
     * createInfo runs only on the first call, and every later call returns that same instance, so
     * changes such as the timestamp stay on it.
     */
    fun getInfo(): SceneItem {
        val info = this.info
        if (info != null) {
            return info
        }
        return createInfo().also {
            this.info = it
        }
    }

    abstract fun createInfo(): SceneItem

    open fun createFragment(): ItemGroup? {
        return null
    }

    /**
     * Launches a random set of stale scenes, reports the launch, and restarts this scene's
     * staleness window.
     */
    fun launchRandomScenes(context: Context) {
        val limit = 3
        val postId = getInfo().type
        // With five stale ids this takes three at random; with two it takes both; with none an
        // empty list is still passed on.
        val selected = getStaleSceneIds().shuffled().take(limit)
        selectedIds = selected
        val start = FullPathEntry(
            postId,
            selected,
            StringCodec.decode(byteArrayOf(), 29),
            StringCodec.decode(byteArrayOf(), 109),
            StringDecoder.decode(byteArrayOf(), 42),
        )
        LoadingActivity.launcher.startActivity(context, start)
        val sceneName = getInfo().path
        val map = ParamMaps.withEncodedKey(byteArrayOf(), 245, sceneName)
        map.put(StringDecoder.decode(byteArrayOf(), 163), sceneName)
        CfgListenerDispatcher.trackEvent(StringCodec.decode(byteArrayOf(), 35), map)
        map.clear()
        // Setting the timestamp to now means getStaleSceneIds treats this info as fresh for the
        // next 300000 ms.
        getInfo().timestamp = System.currentTimeMillis()
        ScenesReporter.instanceLazy.value.refreshLandingEntry()
    }

    /**
     * Shows a ResultFragment in the container, and the fragment is given the callback as its
     * resultCallback.
     */
    open fun showWithCallback(activity: FragmentActivity, container: ViewGroup, callback: Consumer<Boolean>) {
        val fragment = ResultFragment().apply {
            resultCallback = callback
        }
        FragmentNavigator.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    open fun showLanding(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        // The landing page is chosen by the style's position in ScenesLandingStyle
        var fragment: BaseBindingFragment<*, *>? = when (style.ordinal) {
            0 -> SceneTextFragment()
            1 -> SceneIntroFragment()
            2 -> SceneInfoFragment()

            7 -> {
                if (ScenesManager.getInstance().getScenesVest() == ScenesManager.Vest.WIFI) {
                    SceneIntroFragment()
                } else {
                    SceneInfoFragment()
                }
            }

            else -> null
        }
        fragment?.let {
            FragmentNavigator.showFragment(activity.supportFragmentManager, it, container.id, "")
        }
    }

    open fun getExcludedSceneIds(): MutableList<Int> {
        // Vest ordinal 0 excludes 27 as well as the ids of ordinal 1, and both also exclude this
        // info's type. Any other ordinal throws. Each call builds a new list.
        val list = when (ScenesManager.getInstance().getScenesVest().ordinal) {
            0 ->
                arrayListOf(17, 20, 18, 27, 28, 29, getInfo().type)

            1 ->
                arrayListOf(17, 20, 18, 28, 29, getInfo().type)

            else -> throw NoWhenBranchMatchedException()
        }
        return list
    }
}
