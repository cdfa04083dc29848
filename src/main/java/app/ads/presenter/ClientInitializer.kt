/*
 * Supplies the RequestCenter singleton as the factory behind the preference store's lazy client.
 */
package app.ads.presenter

import kotlin.jvm.functions.Function0
import app.platform.sdk.core.store.kv.client.RequestCenter

internal object ClientInitializer : Function0<Any> {
    override fun invoke(): Any = RequestCenter.getInstance()
}
