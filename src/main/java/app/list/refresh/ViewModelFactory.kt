/*
 * Builds a ListViewModel for ViewModelProvider and hands it ConstantsHolder.
 */
package app.list.refresh

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.sdk.util.ConstantsHolder
import app.util.text.codec.bytes.ByteStringDecoder

class ViewModelFactory: ViewModelProvider.Factory {
    /**
     * Accepts c only when ListViewModel is c or a subtype of c; any other class throws.
     */
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (!c.isAssignableFrom(ListViewModel::class.java)) {
            throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 113))
        }
        return ListViewModel(ConstantsHolder) as T
    }
}
