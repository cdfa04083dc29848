/*
 * Builds a new AdViewModel for every request, whatever model class is asked for.
 */
package app.ui.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AdDelegate : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AdViewModel() as T
}
