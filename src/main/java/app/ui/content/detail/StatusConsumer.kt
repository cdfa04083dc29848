package app.ui.content.detail

import app.ui.adapt.model.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class StatusConsumer<T> : Consumer<T> {
    override fun accept(t: T) {
        // Status updates are only type-checked, nothing else is done with them
        val status = t as AdStatus?
    }

    companion object {
        @JvmField
        val instance = StatusConsumer<Any>()
    }
}
