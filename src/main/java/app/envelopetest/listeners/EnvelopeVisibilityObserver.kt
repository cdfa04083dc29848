/*
 * Reacts to Boolean observations by revealing the fragment's label and marking adViewModel shown
 * when StringCheck accepts the value.
 */
package app.envelopetest.listeners

import android.view.View
import app.text.check.core.StringCheck
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import androidx.lifecycle.Observer

class EnvelopeVisibilityObserver<T>(@JvmField val fragment: EnvelopeTestFragment) :
    Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        // When the check fails, the content root hides only if the label is currently visible.
        if (StringCheck.matches(byteArrayOf(), 43, value as Boolean?)) {
            fragment.adViewModel.isShown = true
            fragment.binding.content.label.visibility = View.VISIBLE
        } else if (fragment.binding.content.label.visibility == View.VISIBLE) fragment.binding.content.root.visibility = View.INVISIBLE
    }
}
