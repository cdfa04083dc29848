/*
 * Builds the home view model with the shared RpgRepository instance whenever a ViewModelProvider
 * asks for it.
 */
package com.chatapp.feature.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rpg.repository.collect.RpgRepository

class HomeViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches HomeViewModel or any of its supertypes, ViewModel itself included. Any other
        // class throws with the class name as the message.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel(RpgRepository.getInstance()) as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
