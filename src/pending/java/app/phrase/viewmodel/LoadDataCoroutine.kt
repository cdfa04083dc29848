package app.phrase.viewmodel

import app.phrase.repository.PhraseDataLoader
import kotlinx.coroutines.withContext
import oOOOo0oO.oOOOO0o0.oo0o00o0

internal suspend fun loadDataCoroutine(viewModel: PhraseViewModel) {
    viewModel.resultLiveData.value =
        withContext(oo0o00o0.oo0OoOoO) { PhraseDataLoader(viewModel.repository) }
}
