/*
 * Singleton Callable that returns a decoded string; RouteOptions uses it as its default name.
 */
package app.startup.worker

import java.util.concurrent.Callable
import app.util.text.codec.bytes.ByteStringDecoder

object NameCallable : Callable<String> {
    override fun call(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 49)
    }
}
