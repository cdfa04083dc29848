/*
 * A view model that adds no state or behaviour of its own.
 */
package app.running.core.module.purse.viewmodel

import androidx.lifecycle.ViewModel

class WalletViewModel : ViewModel()
