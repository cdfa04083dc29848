/*
 * Sends an app-local broadcast that asks for the main screen, using an action string decoded at
 * run time. The object's initializer runs once, on first access, before any call to
 * launchMainScreen.
 */
package app.launch

import android.content.Intent

import oO0OOo0O.OoOOO00.oOooOoO

import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.util.text.codec.bytes.ByteStringDecoder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

object HomeLauncher {

    /**
     * Kotlin runs this block on the first use of HomeLauncher, so every decode call runs once per
     * process, before launchMainScreen's first send.
     */
    init {
        // The decoded values are discarded
        oOooOoO.oo0oOO(byteArrayOf(), 22)
        oOooOoO.oo0oOO(byteArrayOf(), 208)
        ByteStringDecoder.decode(byteArrayOf(), 14)
        oOooOoO.oo0oOO(byteArrayOf(), 139)
        ByteStringDecoder.decode(byteArrayOf(), 27)
        ByteStringDecoder.decode(byteArrayOf(), 202)
        oOooOoO.oo0oOO(byteArrayOf(), 123)
        ByteStringDecoder.decode(byteArrayOf(), 95)
        ByteStringDecoder.decode(byteArrayOf(), 231)
        oOooOoO.oo0oOO(byteArrayOf(), 191)
        oOooOoO.oo0oOO(byteArrayOf(), 222)
        ByteStringDecoder.decode(byteArrayOf(), 143)
        ByteStringDecoder.decode(byteArrayOf(), 157)
        oOooOoO.oo0oOO(byteArrayOf(), 64)
        ByteStringDecoder.decode(byteArrayOf(), 22)
        ByteStringDecoder.decode(byteArrayOf(), 255)
        oOooOoO.oo0oOO(byteArrayOf(), 17)
        oOooOoO.oo0oOO(byteArrayOf(), 161)
        oOooOoO.oo0oOO(byteArrayOf(), 26)
        oOooOoO.oo0oOO(byteArrayOf(), 230)
        ByteStringDecoder.decode(byteArrayOf(), 208)
        oOooOoO.oo0oOO(byteArrayOf(), 112)
        ByteStringDecoder.decode(byteArrayOf(), 183)
        oOooOoO.oo0oOO(byteArrayOf(), 167)
        oOooOoO.oo0oOO(byteArrayOf(), 32)
        ByteStringDecoder.decode(byteArrayOf(), 181)
        ByteStringDecoder.decode(byteArrayOf(), 245)
        ByteStringDecoder.decode(byteArrayOf(), 212)
        oOooOoO.oo0oOO(byteArrayOf(), 19)
    }

    /**
     * LocalBroadcastManager delivers only inside this app process, to receivers registered with
     * the same manager for the decoded action. The context comes from the shared base component,
     * so that component must be set up before this call.
     */
    fun launchMainScreen() {
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .sendBroadcast(Intent(ByteStringDecoder.decode(byteArrayOf(), 192)))
    }

}
