/*
 * Loads items from an ItemSource, marks each with its icon resource, and publishes them as an
 * ItemsHolder in toolsData from a coroutine started at construction. The two logging methods ask
 * the tool checker held by ScenesHolder whether tools are supported or enabled, then log the
 * result with a decoded tag and message.
 */
package app.scenes.model.tools

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.databinding.BaseViewModel
import app.cache.util.Logger
import app.cache.util.launchIn
import app.scenes.ScenesHolder
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.items.model.ItemsHolder
import app.ui.items.source.ItemSource

class ToolsViewModel(
    val repository: ItemSource
) : BaseViewModel() {

    val toolsData = MutableLiveData<ItemsHolder>()

    init {
        launchIn {
            toolsData.value = loadToolsData()
        }
    }

    /**
     * Writes each item's flags in place before wrapping the list, so the holder only ever receives
     * items whose flags are already set by type.
     */
    suspend fun loadToolsData(): ItemsHolder =
        repository.loadItems().onEach { it.flags = repository.getIconRes(it.type) }.let(::ItemsHolder)

    fun logSupported(context: Context?) {
        val supported = ScenesHolder.getInstance().getToolChecker().isSupported(context)
        Logger.log(StringDecoder.decode(byteArrayOf(), 121), StringDecoder.decode(byteArrayOf(), 139) + supported)
    }

    fun logEnabled(context: Context?) {
        val enabled = ScenesHolder.getInstance().getToolChecker().isEnabled(context)
        Logger.log(StringDecoder.decode(byteArrayOf(), 175), ByteStringDecoder.decode(byteArrayOf(), 222) + enabled)
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 87)
        }
    }
}
