/*
 * Creates a WalletViewModel on the shared RpgRepository whatever class is requested, so it suits
 * only requests for WalletViewModel.
 */
package com.rpg.app.main.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rpg.repository.collect.RpgRepository

class WalletViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return WalletViewModel(RpgRepository.getInstance()) as T
    }
}
