/*
 * Fetches phrase data on Dispatchers.IO, then assigns it to resultLiveData once withContext has
 * resumed on the caller's dispatcher.
 */
package app.phrase.viewmodel

import app.phrase.repository.AdViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun loadDataCoroutine(viewModel: PhraseViewModel) {
    viewModel.resultLiveData.value =
        withContext(Dispatchers.IO) { AdViewModel(viewModel.getRepository()).getPhraseData() }
}
