/*
 * Handles a successful submit: the cast throws unless the result is an AwardResponse, then it
 * stores a true flag and logs the key.
 */
package app.award.impl

import app.storage2.KeyValueStore
import io.reactivex.rxjava3.functions.Consumer
import net.award.AwardResponse
import support.text.TextDecoder

class SaveHandler<T>(val model: PrecisionConfig, val key: String) : Consumer<T> {
    override fun accept(it: T) {
        it as AwardResponse
        KeyValueStore.instance.mmkv.encode(TextDecoder.decode(byteArrayOf(), 85), true)
        model.logger.log(TextDecoder.decode(byteArrayOf(), 124) + key)
    }
}
