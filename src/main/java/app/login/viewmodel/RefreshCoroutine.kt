package app.login.viewmodel

class RefreshCoroutine(private val viewModel: MineViewModel) {

    fun refresh() {
        viewModel.repository.getLocalSource().load()?.let { viewModel.stateLiveData.setValue(it) }
    }



}
