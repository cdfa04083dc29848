/*
 * Handles toolbar clicks: back finishes the hosting activity, and the wallet button starts
 * AppLauncher with the fragment's context.
 */
package app.phrase.viewmodel

import app.launch2.AppLauncher
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.mc.cpyr.running.common.widgets.CommonToolbar

class PhraseToolbarListener(val fragment: PhraseFragment) : CommonToolbar.ToolbarListener {
    override fun onBackClick() {
        fragment.requireActivity().finish()
    }

    override fun onWalletClick() {
        val launcher = AppLauncher
        // requireContext throws if the fragment is not attached at click time.
        val context = fragment.requireContext()
        launcher.start(context)
    }
}
