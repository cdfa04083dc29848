/*
 * Builds a screen with a recycler list of three labeled text rows and a checkbox. loadItems
 * supplies the rows. Each row's produce looks up the current session and its settings, then hands
 * both to the row's render to get the displayed text. The checkbox shows a stored boolean and
 * reports later changes to a shared listener.
 */
package app.console.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import app.proxy.config.AppProxy
import app.config.online.OnlineConfig
import app.config.online.SessionManager
import app.ads.config.model.AppSettings
import app.lanvebex.manager.LanveBexConstants
import app.console.client.core.databinding.ItemListBinding
import app.online.time.LazyTimeCache
import app.storage2.KeyValueStore
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import net.console.client.R

class ItemListFragment : BaseFragment() {
    abstract class TextItem(title: CharSequence) : BindingItem<AppSettings>(title)

    /**
     * The settings value is cast to F without a runtime check because of type erasure, so a type
     * mismatch would only show up inside render, where the value is used as F.
     */
    abstract class BindingItem<F>(title: CharSequence) : BaseFragment.LabelItem(title) {
        // Without a session or without settings, a fixed placeholder text is shown instead.
        override suspend fun produce(): CharSequence =
            SessionManager.instance.session?.let { config ->
                config.settings?.let { settings ->
                    render(
                        config,
                        settings as F
                    )
                } ?: StringDecoder.decode(byteArrayOf(), 170)
            } ?: ByteStringDecoder.decode(byteArrayOf(), 80)

        abstract suspend fun render(config: OnlineConfig, settings: F): CharSequence
    }

    lateinit var binding: ItemListBinding

    /**
     * The rows are added in this order: count, number, date.
     */
    override suspend fun loadItems(): ArrayList<FragmentItem> = ArrayList<FragmentItem>(2)
        .apply {
            addItem(CountItem())
            addItem(NumberItem())
            addItem(DateItem())
        }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * The binding is stored before anything else, because the recyclerView getter reads it. The
     * saved checked state is applied before the listener is attached, so restoring it does not
     * fire ToggleListener.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?) = DataBindingUtil
        .inflate<ItemListBinding>(inflater, R.layout.item_list, group, false, null)
        .also { this.binding = it }
        .also { it.checkBox.isChecked = KeyValueStore.instance.getBoolean(LanveBexConstants.sourceKey, false) }
        .also { it.checkBox.setOnCheckedChangeListener(ToggleListener.instance) }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal class CountItem : TextItem(StringDecoder.decode(byteArrayOf(), 37)) {
        /**
         * Returns the proxy flag's string form and ignores both config and settings.
         */
        override suspend fun render(config: OnlineConfig, settings: AppSettings): CharSequence =
            AppProxy.isEnabled.toString()
    }

    internal class DateItem : TextItem(StringDecoder.decode(byteArrayOf(), 21)) {
        /**
         * The cached value is passed to Date as epoch milliseconds. A new formatter is created on
         * each call.
         */
        override suspend fun render(config: OnlineConfig, settings: AppSettings): CharSequence =
            SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 204)).format(
                Date(
                    LazyTimeCache.instance.cachedValue
                )
            )
    }

    internal class NumberItem : TextItem(ByteStringDecoder.decode(byteArrayOf(), 247)) {
        override suspend fun render(config: OnlineConfig, settings: AppSettings): CharSequence {
            // Appending an empty string turns codeText into text; a null codeText becomes the text
            // "null".
            return settings.codeText + ""
        }
    }

    companion object {

    }
}
