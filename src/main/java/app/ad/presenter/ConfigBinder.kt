/*
 * Copies a fetched config into the presenter and posts each non-null value to its matching
 * callback.
 */
package app.ad.presenter

import app.ad.config.AdConfig
import io.reactivex.rxjava3.functions.Consumer

public class ConfigBinder(private val presenter: AdPresenter) : Consumer<AdConfig?> {

    override fun accept(t: AdConfig?) {
        presenter.config = t
        t?.firstValue?.let {
            presenter.firstSubject.post(it)
        }
        // Reads through presenter.config, which was just set to t, so a null config posts nothing
        // at all.
        presenter.config?.secondValue?.let {
            presenter.secondSubject.post(it)
        }
        presenter.config?.thirdValue?.let {
            presenter.thirdSubject.post(it)
        }
        presenter.config?.fourthValue?.let {
            presenter.fourthSubject.post(it)
        }

    }
}
