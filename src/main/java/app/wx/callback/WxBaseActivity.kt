/*
 * A base activity that hands the intents it receives to an IntentDispatcher and finishes itself as
 * soon as it is created.
 */
package app.wx.callback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.social.core.intent.DefaultIntentCallback
import app.social.core.intent.IntentDispatcher

/**
 * 微信回调基类
 */
abstract class WxBaseActivity : Activity() {

    val intentDispatcher = IntentDispatcher()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentDispatcher.attach(this)
        finish()
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents delivered to an instance that is already running go to the dispatcher's handler,
        // each with a new DefaultIntentCallback.
        intentDispatcher.intentHandler.handleIntent(intent, DefaultIntentCallback())
    }

}
