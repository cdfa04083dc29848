/*
 * Makes a new ScenesViewModel when asked for that class or a supertype of it; any other class
 * throws IllegalArgumentException naming it.
 */
package ad.scenes.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PageViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            return ScenesViewModel() as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
