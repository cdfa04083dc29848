package app.phrase.viewmodel

import app.phrase.repository.PhraseDataLoader
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun loadDataCoroutine(viewModel: PhraseViewModel) {
    viewModel.resultLiveData.value =
        withContext(Dispatchers.IO) { PhraseDataLoader(viewModel.repository) }
}
