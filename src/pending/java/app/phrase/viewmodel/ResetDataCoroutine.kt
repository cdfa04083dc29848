package app.phrase.viewmodel

import app.phrase.repository.PhraseLoader
import kotlinx.coroutines.withContext
import oOOOo0oO.oOOOO0o0.oo0o00o0

internal suspend fun resetDataCoroutine(viewModel: PhraseViewModel) {
    viewModel.repository.store.clear()
    viewModel.listLiveData.value =
        withContext(oo0o00o0.oo0OoOoO) { PhraseLoader(viewModel.repository) }
}
