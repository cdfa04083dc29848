/*
 * Creates any requested ViewModel through its no-argument constructor by reflection, so the class
 * must declare one.
 */
package app.news.main.feed.ui.list.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NewInstanceFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
