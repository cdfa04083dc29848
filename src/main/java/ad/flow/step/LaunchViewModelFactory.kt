/*
 * Creates view models for a ViewModelProvider, returning a new AdViewModel for a matching class
 * and rejecting any other class.
 */
package ad.flow.step

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.text.codec.bytes.ByteStringDecoder

class LaunchViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for AdViewModel or any supertype of it, such as ViewModel itself.
        if (modelClass.isAssignableFrom(AdViewModel::class.java)) {
            return AdViewModel() as T
        }

        throw IllegalArgumentException(
            ByteStringDecoder.decode(
                byteArrayOf(), 124
            )
        )
    }
}
