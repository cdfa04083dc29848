/*
 * Adds a null-tolerant addDisposable, under its own JVM name, that forwards only non-null
 * disposables to the base view model.
 */
package app.main.common.core.base

import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseViewModel : app.running.feature.common.base.BaseViewModel() {

    @JvmName("addDisposableIfAny")
    fun addDisposable(disposable: Disposable?) {
        if (disposable != null) addDisposable(disposable as Disposable)
    }
}
