package app.proxy.config.core.consent

import android.content.Context
import app.proxy.config.AppProxy
import app.ui.adapt.model.Consumer

/** Asks for the user's consent to the privacy terms and hands the answer to the listener. */
class ConsentManager private constructor() {

    fun request(context: Context, listener: Consumer<Boolean>) {
        listener.accept(AppProxy.isAgreed())
    }

    companion object {
        @JvmField
        val INSTANCE = ConsentManager()

        val shared: ConsentManager get() = INSTANCE
    }
}
