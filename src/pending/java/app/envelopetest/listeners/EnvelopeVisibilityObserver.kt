package app.envelopetest.listeners

import android.view.View
import app.text.check.core.StringCheck
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import support.observe.Observer

class EnvelopeVisibilityObserver<T>(@JvmField val fragment: EnvelopeTestFragment) :
    Observer {

    override fun onChanged(value: Any?) {
        if (StringCheck.matches(byteArrayOf(), 43, value as Boolean?)) {
            fragment.viewModel().isShown = true
            EnvelopeTestFragment.binding(fragment).content.label.visibility = View.VISIBLE
        } else if (EnvelopeTestFragment.binding(fragment).content.label.visibility == View.VISIBLE) EnvelopeTestFragment.binding(fragment).content.root.visibility = View.INVISIBLE
    }
}
