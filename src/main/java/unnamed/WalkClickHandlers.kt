/*
 * Click listeners held as single shared objects, so any number of views can reuse the same
 * instance.
 */
package unnamed

import android.app.Activity
import android.view.View

object WalkClickHandlers {
    val onInfoClick = View.OnClickListener { }
    val onSummaryClick = View.OnClickListener { }
    val onMapClick = View.OnClickListener { }
    val onDetailsClick = View.OnClickListener { }
    val onStatsClick = View.OnClickListener { }
    val onHistoryClick = View.OnClickListener { }
    val onGoalClick = View.OnClickListener { }
    val onShareClick = View.OnClickListener { }
    val onRefreshClick = View.OnClickListener { }
    val onAchievementsClick = View.OnClickListener { }
    val onRankClick = View.OnClickListener { }
    val onHelpClick = View.OnClickListener { }
    /**
     * as? yields null when the view's context is not itself an Activity, such as a
     * ContextThemeWrapper, and then nothing happens.
     */
    val onBackClick = View.OnClickListener { (it.context as? Activity)?.onBackPressed() }
}
