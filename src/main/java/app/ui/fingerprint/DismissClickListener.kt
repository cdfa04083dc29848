/*
 * Handles a click by broadcasting the view model's flow parameters plus one added entry, then
 * reporting true to the fragment's dismiss callback.
 */
package app.ui.fingerprint

import android.view.View
import app.proxy.config.CfgListenerDispatcher
import oO0OOo0O.OoOOO00.oOooOoO

class DismissClickListener(val fragment: FingerprintFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val extra = fragment.viewModel.flowParams().toMutableMap()
        extra.put(
            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 148),
            oOooOoO.oo0oOO(byteArrayOf(), 34)
        )
        // decode the obfuscated byte string in place
        val bs = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(bs, 143)
        CfgListenerDispatcher.broadcast(String(bs, Charsets.UTF_8), extra)

        fragment.dismissCallback?.onEvent(fragment, true)
        // Cleared after firing so a repeated click reports nothing further.
        fragment.dismissCallback = null
    }
}
