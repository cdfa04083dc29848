/*
 * Builds an Observable request and has its response parsed into ItemSnapshot by a JSON decoder,
 * with one decoded target string used for both the request and the decoder.
 */
package app.rx.service

import app.cache.JsonDecoder
import app.signin.model.ItemSnapshot
import net.award.api.RequestCenter as Network
import support.text.StringDecoder
import io.reactivex.rxjava3.core.Observable
import support.text.TextDecoder

class ServiceFactory {

    companion object {
        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            //类加载时调用一次解码，结果不使用
            StringDecoder.decode(byteArrayOf(), 65)
        }
    }

    /**
     * 发起请求，结果按ItemSnapshot解析
     * */
    fun createService(): Observable<ItemSnapshot> {
        val target: String = TextDecoder.decode(byteArrayOf(), 49)

        // The ItemSnapshot Class object tells the decoder which type to produce, and that type
        // matches the Observable's element type.
        val dataDecoder = JsonDecoder<String, ItemSnapshot>(target, ItemSnapshot::class.java)

        return Network.getInstance().request(target).execute(dataDecoder)
    }

}
