package app.ad.presenter

import app.ad.config.AdConfig
import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

public class ConfigBinder(private val presenter: AdPresenter) : oOO00_2<AdConfig?> {

    override fun accept(t: AdConfig?) {
        presenter.config = t
        t?.firstValue?.let {
            presenter.firstSubject.post(it)
        }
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
