package app.sdk.model

import app.ui.adapt.model.Consumer

/** Holds the content channel's access state; the channel needs no outside grant here. */
class ChannelHolder {

    companion object {
        val instance: ChannelHolder by lazy { ChannelHolder() }
    }

    fun requestAccess(callback: Consumer<Boolean>) {
        callback.accept(true)
    }
}
