/*
 * Takes an image path from an RxJava stream and builds a string map holding the path, the
 * constructor's type and a fixed share type. If social agent 1 is supported, the map goes to
 * SocialManager's share call; otherwise a short toast is shown and ShareReporter is called.
 */
package app.share.wx

import android.widget.Toast
import app.util.text.codec.bytes.ByteStringDecoder
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.base.framework.report.ShareReporter
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class WxImageShareConsumer<T>(private val type:Int,private val manager:WXManager):Consumer<T> {

    override fun accept(t: T) {
        // The cast throws ClassCastException for any emitted value that is not a String, whatever
        // T is.
        val imagePath = t as String
        val params = HashMap<String, String>()
        params["imagePath"] = imagePath
        params["type"] = type.toString()
        params["shareType"] = "0"
        // let returns the support check unchanged, so isSucView is true exactly when share was
        // called.
        var isSucView = SocialManager.getInstance().run { isSupportSocialAgent(1) }.let {
            if (!it) {
                Toast.makeText(AppComponentHolder.baseAppComponent.application, ByteStringDecoder.decode(byteArrayOf(), 0xf5), Toast.LENGTH_SHORT).show()
            } else {
                val param = HashMap<String, String>().apply {
                    put(StringDecoder.decode(byteArrayOf(), 21), ByteStringDecoder.decode(byteArrayOf(), 18))
                    put(StringDecoder.decode(byteArrayOf(), 182), type.toString())
                    // Entries from params go in after the two decoded keys, so on a key clash the
                    // params value wins.
                    params.keys.forEach { key ->
                        put(key, params.getValue(key))
                    }
                }
                SocialManager.getInstance().share(param)
            }
            it
        }
        // Report only when the social agent could not take the share
        if (!isSucView) {
            ShareReporter.report("")
        }
    }
}
