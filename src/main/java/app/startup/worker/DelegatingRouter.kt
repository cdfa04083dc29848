/*
 * Implements ApiConfig by forwarding each call to an implementation fetched through
 * Router.navigate; delegate is a getter, so the lookup repeats on every access. With no
 * implementation, queries fall back to empty strings, false or Loader.noOp, and lifecycle and
 * settings calls do nothing.
 */
package app.startup.worker

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.timing.Router
import app.util.text.codec.bytes.ByteStringDecoder

object DelegatingRouter : ApiConfig {

    // Registered implementation; when absent, intents are started directly.
    val delegate: ApiConfig? get() = Router.navigate(ByteStringDecoder.decode(byteArrayOf(), 84)) as ApiConfig?

    override fun getVersion(): String = delegate?.getVersion() ?: ""

    override fun getName(): String = delegate?.getName() ?: ""

    override fun attachIntent(context: Context, intent: Intent) {
        delegate?.apply {
            attachIntent(context, intent)
        } ?: run {
            // Reached only when delegate is null, because apply returns the non-null delegate. A
            // context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity,
            // and this assignment replaces any flags the intent already had.
            if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun isEnabled(): Boolean = delegate?.isEnabled() ?: false

    override fun bindSettings(settings: StringIntMap) {
        delegate?.bindSettings(settings)
    }

    override fun start() {
        delegate?.start()
    }

    override fun init2(context: Context) {
        delegate?.init2(context)
    }

    override fun getStore(): Loader = delegate?.getStore() ?: Loader.noOp

    override fun stop() {
        delegate?.stop()
    }

    override fun handleIntent(context: Context, intent: Intent) {
        delegate?.apply {
            handleIntent(context, intent)
        } ?: run {
            if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun unbindSettings(settings: StringIntMap) {
        delegate?.unbindSettings(settings)
    }
}
