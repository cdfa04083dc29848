package app.home.viewmodel

import app.rpg.repository.collect.RpgRepository
import oO0OOo0O.OoOOO00.oOooOoO
import oO0OOo0O.o0ooo0O0.oOooooO0
import oO0OOo0O.o0ooo0O0.oo0o00o

class ViewModelFactory : oo0o00o.o0O00000 {

    override fun <T : oOooooO0> oOOOO0o0(modelClass: Class<T>): T {
        val rpgRepository = RpgRepository.getRepository()
        return when {
            modelClass.isAssignableFrom(PeriodicAdLoader::class.java) -> PeriodicAdLoader(rpgRepository)
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel(rpgRepository)
            else -> throw IllegalArgumentException(oOooOoO.oo0oOO(byteArrayOf(), 67) + modelClass.name)
        } as T
    }

}
