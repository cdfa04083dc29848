/*
 * An open view model base that holds an RpgRepository for subclasses.
 */
package app.home.viewmodel

import app.base.databinding.BaseViewModel2
import app.rpg.repository.collect.RpgRepository

open class BaseViewModel(
    val rpgRepository: RpgRepository
) : BaseViewModel2()
