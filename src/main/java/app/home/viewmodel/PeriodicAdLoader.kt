package app.home.viewmodel

import app.rpg.repository.collect.RpgRepository

/**
 * Adds nothing; passes its RpgRepository to BaseViewModel.
 */
class PeriodicAdLoader(rpgRepository: RpgRepository) : BaseViewModel(rpgRepository)
