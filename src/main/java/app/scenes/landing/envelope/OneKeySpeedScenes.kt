/*
 * Defines a landing scene that contributes an icon, a SceneItem description and an ItemGroup of
 * three SceneActions to ScenesLandingController. The first action kills background apps and reads
 * memory info around that step. The other two actions only pause for 700 ms each. Scene ids 27, 12
 * and 26 are added to the parent's exclusions, and 27 is also this scene's own id.
 */
package app.scenes.landing.envelope

import android.app.ActivityManager
import app.cache.model4.ItemGroup
import app.cache.model4.SceneAction
import app.cache.model4.SceneItem
import app.codec.StringCodec
import app.crashreport.ProcessUtils
import app.scenes.landing.ScenesLandingController
import kotlinx.coroutines.delay
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

class OneKeySpeedScenes : ScenesLandingController() {
    /**
     * Appends to the list from the parent instead of replacing it, so the parent's exclusions
     * stay. addAll does not remove duplicates, so an id the parent already lists would appear
     * twice.
     */
    override fun getExcludedSceneIds(): MutableList<Int> {
        val excluded = super.getExcludedSceneIds()
        excluded.addAll(
            listOf(27, 12, 26)
        )
        return excluded
    }

    override fun createFragment() = ItemGroup(
        appName = StringDecoder.decode(byteArrayOf(), 123),
        version = "",
        entries = ArrayList<SceneAction>().apply {
            // Entries run in list order. The kill step sits between two getMemoryInfo calls, and
            // the lambda returns true regardless.
            add(
                SceneAction(
                    StringCodec.decode(byteArrayOf(), 162),
                    action = {
                        // Memory info is read before and after killing background apps
                        ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                        ProcessUtils.killBackgroundApps()
                        ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                        true
                    }
                )
            )
            // delay suspends the coroutine rather than blocking the thread, so the action body
            // must run in a suspending context. It returns true after 700 ms.
            add(
                SceneAction(
                    StringCodec.decode(byteArrayOf(), 132),
                    action = {
                        delay(700L)
                        true
                    }
                )
            )

            // This is the same 700 ms pause as the previous entry. Here the first argument is
            // passed by its name, key.
            add(
                SceneAction(
                    key = StringCodec.decode(byteArrayOf(), 150),
                    action = {
                        delay(700L)
                        true
                    }
                )
            )
        }
    )

    /**
     * The leading 27 is the scene id that getExcludedSceneIds also adds.
     */
    override fun createInfo(): SceneItem = SceneItem(
        27,
        StringCodec.decode(byteArrayOf(), 46),
        StringCodec.decode(byteArrayOf(), 239),
        StringCodec.decode(byteArrayOf(), 246),
        StringCodec.decode(byteArrayOf(), 129),
        StringDecoder.decode(byteArrayOf(), 75),
        StringDecoder.decode(byteArrayOf(), 198),
        StringDecoder.decode(byteArrayOf(), 48),
        StringCodec.decode(byteArrayOf(), 157)
    )

    override fun getIconRes(): Int {
        return R.drawable.n9e
    }
}
