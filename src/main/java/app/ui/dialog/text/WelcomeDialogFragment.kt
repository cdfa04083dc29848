/*
 * Shows a welcome dialog that cannot be cancelled, with accept and decline buttons, link text and
 * a vertical list of action entries. createBinding inflates the layout and wires the buttons.
 * onActivityCreated then fills the activity-scoped view model and builds the list, so it needs the
 * binding set first. Accepting stores one timestamp in MmkvStore and TimeRecorder, starts
 * DelegatingRouter and reports -1. Declining only reports -2. Both buttons log a screen event and
 * dismiss, and list rows are drawn through WelcomeAdapter and ItemViewHolder by data binding.
 */
package app.ui.dialog.text

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vendor.citypicker.library.picker.core.view.recycler.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.ui.common.base.DialogSize
import app.base.stats.TimeRecorder
import app.databinding.ItemBinding
import app.databinding.PlaqueBinding
import app.proxy.config.AppProxy
import app.proxy.config.CfgListenerDispatcher
import app.startup.worker.DelegatingRouter
import app.storage3.MmkvStore
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.dialog.BtnDialogFragment
import app.ui.dialog.text.WelcomeDialogFragment.ItemViewHolder
import core.util.ext.toPx
import net.mobile.client.app.R
import oO0OOo0O.OoOOO00.oOooOoO

class WelcomeDialogFragment : BtnDialogFragment() {

    /**
     * The view model is scoped to the activity, so other fragments of that activity that ask for
     * the same class get the same instance. It is created lazily, on first use in
     * onActivityCreated, after the fragment is attached.
     */
    private val viewModel: LinkTextViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LinkTextViewModel::class.java)
    }

    /**
     * This is assigned in createBinding and read in onActivityCreated, which fails if
     * createBinding has not run first.
     */
    lateinit var binding: PlaqueBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PlaqueBinding.inflate(inflater, container, false)
        binding.okButton.setOnClickListener {
            CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 81))
            setResult(-1)
            // A single reading of the time is taken so that the stored value and the recorded
            // value are identical.
            val currentTime = System.currentTimeMillis()
            MmkvStore.instance.setLongC(currentTime)
            TimeRecorder.record(ByteStringDecoder.decode(byteArrayOf(), 154), currentTime)
            // The router is started only after the timestamp has been stored.
            DelegatingRouter.start()
            // Dismissing with state loss allowed avoids an exception when the host's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            CfgListenerDispatcher.trackScreen(oOooOoO.oo0oOO(byteArrayOf(), 43))
            // Declining skips the timestamp and the router start.
            setResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CfgListenerDispatcher.trackScreen(oOooOoO.oo0oOO(byteArrayOf(), 214))
        binding.setViewModel(viewModel)
        with(viewModel) {
            // The first link text is a decoded prefix followed by AppProxy.displayName.
            firstLinkText.set(ByteStringDecoder.decode(byteArrayOf(), 218) + AppProxy.displayName)
            secondLinkText.set(
                createLinkText(
                    AppComponentHolder.text(R.string.welcome_link_content)
                )
            )
        }
        // LinkMovementMethod is what makes clickable spans in this text react to taps.
        binding.descriptionOne.movementMethod = LinkMovementMethod.getInstance()
        val pluginTags = arrayOf<String>()
        val list = ArrayList<ActionInfo>(2)
        for (i in 0 until 2) {
            val pluginTag = pluginTags[i]
            val actionInfo = with(AppComponentHolder.baseAppComponent.application()) {
                // Each recognised tag gets its own icon, title and description. Any other tag
                // becomes an entry with icon 0 and empty strings, but it keeps the tag.
                when (pluginTag) {
                    oOooOoO.oo0oOO(byteArrayOf(), 219) -> ActionInfo(
                        R.mipmap.ic_welcome_action_one,
                        getString(R.string.welcome_action_one_title),
                        getString(R.string.welcome_action_one_desc),
                        pluginTag
                    )
                    ByteStringDecoder.decode(byteArrayOf(), 108) -> ActionInfo(
                        R.mipmap.ic_welcome_action_two,
                        getString(R.string.welcome_action_two_title),
                        getString(R.string.welcome_action_two_desc),
                        pluginTag
                    )
                    oOooOoO.oo0oOO(byteArrayOf(), 124) -> ActionInfo(
                        R.mipmap.ic_welcome_action_three,
                        getString(R.string.welcome_action_three_title),
                        getString(R.string.welcome_action_three_desc),
                        pluginTag
                    )
                    else -> ActionInfo(0, "", "", pluginTag)
                }
            }
            list.add(actionInfo)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter receives a fresh mutable copy of the list.
            adapter = WelcomeAdapter(requireContext(), list.toMutableList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the dialog do not dismiss it, so it closes only through a
        // button.
        isCancelable = false
    }

    override fun getDialogWidth(): Int {
        // The width is 80 percent of DialogSize.screenWidth(), passed through toPx; for example,
        // 360 gives 288 before conversion.
        return (DialogSize.screenWidth() * 0.8f).toPx
    }

    class WelcomeAdapter(context: Context, data: MutableList<ActionInfo>) :
        BaseRecyclerAdapter<ItemViewHolder, ActionInfo>(context, data) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(ItemBinding.inflate(layoutInflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
            val itemViewHolder = holder as ItemViewHolder
            // If getItem returns null, the holder is left unbound.
            getItem(position)?.let {
                itemViewHolder.bindItem(it)
            }
        }
    }

    class ItemViewHolder(itemBinding: ItemBinding) :
        BaseViewHolder(itemBinding) {
        /**
         * executePendingBindings applies the item at once rather than on the next frame, so
         * recycled rows do not briefly show their old data.
         */
        fun bindItem(item: ActionInfo) {
            (binding as ItemBinding).setItem(item)
            (binding as ItemBinding).executePendingBindings()
        }

        /**
         * A null item or one of another type makes the cast throw.
         */
        override fun bind(item: Any?, position: Int) {
            bindItem(item as ActionInfo)
        }
    }

    companion object

}
