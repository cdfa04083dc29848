package app.bridge.lifecycle

import app.ui.adapt.model.Consumer

/** The navigation's access answer marks the registry initialized. */
object AccessCallback : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        Registry.instance.initialized.set(t)
    }
}
