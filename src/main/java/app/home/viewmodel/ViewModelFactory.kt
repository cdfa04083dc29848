/*
 * Creates the two supported view models, giving each the repository singleton, and throws
 * IllegalArgumentException naming any other requested class.
 */
package app.home.viewmodel

import app.rpg.repository.collect.RpgRepository
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val rpgRepository = RpgRepository.getInstance()
        return when {
            // isAssignableFrom also matches a requested supertype, so the first matching branch
            // wins.
            modelClass.isAssignableFrom(PeriodicAdLoader::class.java) -> PeriodicAdLoader(rpgRepository)
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel(rpgRepository)
            else -> throw IllegalArgumentException(oOooOoO.oo0oOO(byteArrayOf(), 67) + modelClass.name)
        } as T
    }

}
