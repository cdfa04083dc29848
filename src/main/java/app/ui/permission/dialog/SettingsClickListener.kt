/*
 * Handles the settings button. It starts an activity for an intent whose data URI holds this app's
 * package name, reports an event under the fragment's target, then dismisses the dialog.
 */
package app.ui.permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import core.base.common.ui.page.base.ComponentHolder as BaseAppComponentHolder
import app.cache4.EventReporter
import app.cache.info.AppContext as AppContextProvider
import support.text.StringDecoder

class SettingsClickListener(@JvmField val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Opens the settings page for this app's package, then records the choice for the target
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 121))
        // The new-task flag is needed if the context used below is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val scheme = StringDecoder.decode(byteArrayOf(), 217)
        intent.data = Uri.fromParts(
            scheme,
            BaseAppComponentHolder.baseAppComponent.context().packageName,
            null
        )
        // If no activity matches, this throws, and the event and dismiss are skipped.
        AppContextProvider.getContext().startActivity(intent)
        EventReporter.reportEvent(fragment.target!!, StringDecoder.decode(byteArrayOf(), 25))
        fragment.dismiss()
    }
}
