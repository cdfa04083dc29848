/*
 * Casts its argument to a nullable AwardResponse and then ignores it; any other type fails the
 * cast.
 */
package game.award.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import net.award.AwardResponse

object NoopConsumer : Consumer<Any?> {
    override fun accept(result: Any?) {
        val response = result as AwardResponse?
        // Do nothing.
    }
}
