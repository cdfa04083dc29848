/*
 * A mutable title number with a subtitle, plus three key constants numbered 1 to 3.
 */
package app.running.module.step.data.model.reward

class RewardItem(var title: Int, val subtitle: String) {
    companion object {
        const val KEY_ONE = 1
        const val KEY_TWO = 2
        const val KEY_THREE = 3
    }
}
