/*
 * Builds ZenroRexViewModel instances for a ViewModelProvider and rejects requests for any other
 * class.
 */
package app.zenrorex.vm

import support.text.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ZenroRexViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws IllegalArgumentException unless the requested class is assignable from
        // ZenroRexViewModel.
        if (!modelClass.isAssignableFrom(ZenroRexViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 146))
        }
        // The cast to T is unchecked, but the check above makes it hold.
        return ZenroRexViewModel() as T
    }
}
