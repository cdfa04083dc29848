/*
 * Contract that supplies a Fragment asynchronously as an Observable and accepts a nullable
 * LifecycleOwner listener.
 */
package com.app.core.model.provider

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner

interface PageFragmentProvider {
    fun setListener(listener: LifecycleOwner?)
    fun getFragment(): Observable<Fragment>
}
