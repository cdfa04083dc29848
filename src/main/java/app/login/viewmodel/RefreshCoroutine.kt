/*
 * Copies the user info that the repository loads locally into the view model's state.
 */
package app.login.viewmodel

class RefreshCoroutine(private val viewModel: MineViewModel) {

    fun refresh() {
        viewModel.stateLiveData.setValue(viewModel.repository.getLocalSource().load() )
    }



}
