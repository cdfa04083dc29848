/*
 * Base for view models that also act as request presenters; by default, request errors are
 * ignored.
 */
package app.feature.modules.base.viewmodel

import app.rx.error.RequestPresenter

abstract class BaseViewModel : app.main.core.base.viewmodel.BaseViewModel(), RequestPresenter {

    override fun onRequestError() = Unit
}
