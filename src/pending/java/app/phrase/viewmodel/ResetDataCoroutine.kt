/*
 * Clears the repository's store first, then builds a PhraseLoader on Dispatchers.IO and assigns it
 * to listLiveData on the caller's dispatcher.
 */
package app.phrase.viewmodel

import app.phrase.repository.PhraseLoader
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun resetDataCoroutine(viewModel: PhraseViewModel) {
    viewModel.repository.store.clear()
    viewModel.listLiveData.value =
        withContext(Dispatchers.IO) { PhraseLoader(viewModel.repository) }
}
