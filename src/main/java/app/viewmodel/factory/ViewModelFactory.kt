/*
 * Supplies ViewModelImpl to ViewModelProvider; a request for any other ViewModel class throws
 * IllegalArgumentException.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oO0OOo0O.OoOOO00.oOooOoO

class ViewModelFactory : ViewModelProvider.Factory{
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        // Accepts ViewModelImpl or any of its supertypes, so the unchecked cast to T always holds
        // here.
        if (c.isAssignableFrom(ViewModelImpl::class.java)) {
            return ViewModelImpl() as T
        }
        throw IllegalArgumentException(oOooOoO.oo0oOO(byteArrayOf(), 133))
    }
}
