/*
 * Creates the login and account view models from the shared repository instance, and throws
 * IllegalArgumentException with the class name for any other requested class.
 */
package app.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.rpg.repository.collect.RpgRepository

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = RpgRepository.getInstance()
        // A request for ViewModel itself matches the first branch, because that class is
        // assignable from every candidate, so the order of the branches decides the result.
        val viewModel = when {
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(repository)
            modelClass.isAssignableFrom(MineSharedViewModel::class.java) -> MineSharedViewModel(repository)
            modelClass.isAssignableFrom(MineViewModel::class.java) -> MineViewModel(repository)
            else -> throw IllegalArgumentException(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 207) + modelClass.name)
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
