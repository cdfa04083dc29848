/*
 * A suspend step that starts a config fetch, handing itself to ConfigFetcher so the fetcher can
 * reach the scope, the loading flag and the dialog.
 */
package com.feature.core.loading.module.state

import androidx.lifecycle.MutableLiveData
import app.config.dialog.ConfigFetcher
import app.dialog.pop.SpinnerDialogFragment
import kotlinx.coroutines.CoroutineScope

class DialogLoadStep(
    val scope: CoroutineScope,
    val loading: MutableLiveData<Boolean>,
    val dialog: SpinnerDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(launchScope: CoroutineScope) {
        // The launchScope argument is not used; the fetch runs in the scope passed to the
        // constructor.
        ConfigFetcher(this).fetch(scope)
    }
}
