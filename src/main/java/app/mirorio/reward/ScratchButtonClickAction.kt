/*
 * On receiving an award, clicks the scratch button programmatically when the observer's fragment
 * is in auto-play mode.
 */
package app.mirorio.reward

class ScratchButtonClickAction(private val scratchCardObserver: ScratchCardObserver<*>) :
    (Int) -> Unit {
    override fun invoke(award: Int) {
        if (scratchCardObserver.fragment.autoPlay) {
            scratchCardObserver.fragment.binding.content.scratchButton.performClick()
        }
    }
}
