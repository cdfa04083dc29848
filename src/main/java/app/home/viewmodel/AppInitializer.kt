/*
 * A view model whose construction triggers the repository singleton lookup.
 */
package app.home.viewmodel

import app.base.databinding.BaseViewModel2
import app.rpg.repository.collect.RpgRepository

class AppInitializer : BaseViewModel2() {

    init {
        RpgRepository.getInstance()
    }

}
