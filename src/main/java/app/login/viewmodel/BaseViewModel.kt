/*
 * Base view model that keeps the repository for its subclasses.
 */
package app.login.viewmodel

import app.base.databinding.BaseViewModel2
import app.rpg.repository.collect.RpgRepository

open class BaseViewModel(
    val repository: RpgRepository
) : BaseViewModel2()
