/*
 * Describes the walk screen's view: setters for steps, distance, calories, progress, goal, gold
 * and lists, plus a default setup sequence and a no-op item hook.
 */
package app.walk.contract

import android.widget.RelativeLayout

interface WalkViewContract {
    fun getChildRootLyt(): RelativeLayout
    fun setupTracking()
    fun setClickListeners()
    fun setSteps(step: String)
    fun setKilometers(kilometer: String)
    fun setCalories(calories: String)
    fun animateStepNumber(mGoal: Int)
    fun setStepProgress(mStepProgress: Int)
    fun setDailyGoal(mProgress: Int)
    fun setUserGold(mGold: Int)
    fun setRecords(data: MutableList<Any>)
    fun setHistory(data: MutableList<Any>)

    /**
     * Runs setupTracking before setClickListeners; an implementer overriding initView must keep
     * both calls.
     */
    fun initView() {
        setupTracking()
        setClickListeners()
    }

    /**
     * Empty by default, so callers that pass items see no effect unless an implementer overrides
     * it.
     */
    fun setItems(data: MutableList<Any>) {
    }
}
