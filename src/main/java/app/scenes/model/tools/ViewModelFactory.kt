/*
 * Builds a ToolsViewModel backed by a DefaultItemSource when the requested class is ToolsViewModel
 * or one of its supertypes, and throws IllegalArgumentException with a decoded message otherwise.
 */
package app.scenes.model.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder
import app.ui.items.DefaultItemSource

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            return ToolsViewModel(DefaultItemSource()) as T
        }

        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 222))
    }
}
