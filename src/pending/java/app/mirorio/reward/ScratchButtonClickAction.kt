package app.mirorio.reward

class ScratchButtonClickAction(private val scratchCardObserver: ScratchCardObserver) :
    (Int) -> Unit {
    override fun invoke(award: Int) {
        if (scratchCardObserver.mirorioFragment.autoPlay) {
            scratchCardObserver.mirorioFragment.binding.content.scratchButton.performClick()
        }
    }
}
