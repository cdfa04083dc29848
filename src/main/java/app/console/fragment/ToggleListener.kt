/*
 * One shared listener writes each new checked state of the switch under the source key; the
 * private constructor means every switch uses the lazily created instance.
 */
package app.console.fragment

import android.widget.CompoundButton
import app.lanvebex.manager.LanveBexConstants
import app.storage2.KeyValueStore

/** Keeps the console's source switch in the key-value store. */
class ToggleListener private constructor() : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        KeyValueStore.instance.mmkv.encode(LanveBexConstants.sourceKey, isChecked)
    }

    companion object {
        val instance: ToggleListener by lazy { ToggleListener() }
    }
}
