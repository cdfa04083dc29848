package app.login.viewmodel

class RefreshCoroutine(private val viewModel: MineViewModel) {

    fun refresh() {
        viewModel.stateLiveData.setData(viewModel.repository.getLocalSource().getUserInfo() )
    }



}
