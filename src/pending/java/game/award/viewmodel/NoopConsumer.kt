package game.award.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import lib.common.base.core.net.cache.AwardResponse

object NoopConsumer : Consumer<Any?> {
    override fun accept(result: Any?) {
        val response = result as AwardResponse?
        // Do nothing.
    }
}
