/*
 * Ignores its Int argument and reports owner's job as earned only when a listener is set.
 */
package app.phrase.repository

class PhraseLookupAction(private val owner: GoldGainObserver) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        owner.presenter.listener?.onRewardEarned(owner.job)
    }
}
