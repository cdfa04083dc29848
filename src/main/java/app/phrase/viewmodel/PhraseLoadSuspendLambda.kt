/*
 * Saves the grant's allowance as the repository store's session, then publishes the grant on
 * listLiveData, in that order.
 */
package app.phrase.viewmodel

import app.main.core.data.model.Grant

class PhraseLoadSuspendLambda(
    val viewModel: PhraseViewModel,
    val state: Grant) {
        suspend fun load() {
            viewModel.getRepository().store.saveSession(state.allowance)
            viewModel.listLiveData.setValue(state)
        }
    }
