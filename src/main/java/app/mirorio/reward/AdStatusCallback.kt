/*
 * Reacts to reward-ad status changes for a MirorioFragment listener: ordinal 3 dispatches to
 * config listeners, 6 runs an AwardRunnable holding this callback through the fragment's draw
 * layout, and 7 shows a message built from a string resource.
 */
package app.mirorio.reward

import app.proxy.config.CfgListenerDispatcher
import app.ui.core.layout.draw.DrawLayoutUtils
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.candroidnfq.rkcctssonar.ixk.R
import oO0OOo0O.OoOOO00.oOooOoO
import app.util.message.core.MessageHelper

/**
 * 广告状态回调：按广告状态的序号分别处理，其余状态不做处理
 */
class AdStatusCallback(
    val owner: MirorioFragment.InnerInternalListener,
    val awardType: GameAwardType
) : Function1<AdStatus, Unit> {
    override fun invoke(p1: AdStatus) {
        // Matching on ordinal ties each branch to the declaration order of the AdStatus constants,
        // so reordering that enum changes which branch runs.
        when (p1.ordinal) {
            3 -> {
                CfgListenerDispatcher.dispatch(oOooOoO.oo0oOO(byteArrayOf(), 125))
            }
            6 -> {
                DrawLayoutUtils.from(owner.fragment)
                    .execute(AwardRunnable(this))
            }
            7 -> {
                val notOpenTheAdvertisement = owner.fragment.getString(R.string.un1)
                MessageHelper.show(byteArrayOf(), 79, notOpenTheAdvertisement, notOpenTheAdvertisement)
            }
        }
    }
}
