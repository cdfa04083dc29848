/*
 * Shows a full-screen dialog with the details of one opened red packet: the sender's header and
 * either a list of other claimers or a random claim percentage. The message and its optional
 * summary are read from a shared argument store when the view is built. If a summary is present,
 * the claim list is built locally from chats fetched through the activity-scoped view model.
 * Otherwise the message type picks which award scene to load, and the view model's live data
 * drives the rest through the registered observers. Closing goes through finishWithResult, which
 * passes on any pending result before dismissing.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.proxy.config.CfgListenerDispatcher
import app.ui.common.base.DialogSize
import com.storage.param.cache.core.holder.ParamHolder as ArgumentStore
import app.ui.dialog.BaseDialogFragment
import app.base.util.view.ext.loadImage
import app.ui.common.showToast
import app.message.model.MessageInfo as ChatMessage
import app.chat.feature.data.source.user.session.UserSession
import app.chat.feature.redpack.databinding.FragmentRedPackDetailBinding
import app.ui.item.Label
import app.ui.item.MessageItem
import app.chat.feature.redpack.model.MessageItemMapper
import app.chat.home.observer.ViewClickListener as ChatMessageViewHolderFactory
import app.chat.home.observer.RedPackClickListener
import app.chat.home.observer.RedPackDetailClickListener
import app.chat.home.observer.RedPackDetailObserver
import app.chat.home.observer.RedPackDetailObserver2 as RedPackLoadingObserver
import app.chat.home.observer.RedPackMessageObserver
import app.chat.feature.redpack.ui.RedPackOpenClickListener
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.ViewModelFactory
import app.codec.StringCodec
import app.animation.overlay.LottieOverlay
import app.countdown.anim.DateFormatter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.data.MsgType
import kotlin.random.Random
import kotlinx.coroutines.launch
import net.chatapp.client.main.R
import oO0OOo0O.OoOOO00.oOooOoO

@Route(path = "/chat/fragment/chatAward")
class RedPackDetailFragment(private val trackEvents: Boolean = false) :
    BaseDialogFragment<Pair<Int, Int>>() {

    companion object {
        private val ZERO_INDEX = oOooOoO.oo0oOO(byteArrayOf(), 165)
        private val RESULT = StringCodec.decode(byteArrayOf(), 150)

        fun binding(fragment: RedPackDetailFragment) = fragment.binding

        fun finishWithResult(fragment: RedPackDetailFragment, result: String) = fragment.finishWithResult(result)
    }

    /**
     * Assigned in createBinding, so reading it before the view is created throws.
     */
    lateinit var binding: FragmentRedPackDetailBinding

    var message: MessageItem? = null
    private var summary: Label? = null

    var rootView: View? = null

    /**
     * Result handed back by finishWithResult; while null, nothing is set and the observer's
     * default applies.
     */
    var result: Pair<Int, Int>? = null

    val repository by lazy {
        LottieOverlay(
            oOooOoO.oo0oOO(byteArrayOf(), 225),
            StringCodec.decode(byteArrayOf(), 33)
        )
    }

    /**
     * Scoped to the activity, so its live data outlives this dialog and is shared with other
     * screens of the same activity.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        )[HomeViewModel::class.java]
    }

    private val sourceTag = oOooOoO.oo0oOO(byteArrayOf(), 230)

    /**
     * Only MessageItem rows are registered, which matches the list that loadMessages builds.
     */
    val adapter by lazy {
        MultiTypeAdapter()
            .apply {
                register(
                    MessageItem::class.java,
                    ChatMessageViewHolderFactory(R.layout.item_red_pack_record)
                )
            }
    }

    /**
     * Replaced by a random value when a message opens without a summary; the initial value is used
     * only otherwise.
     */
    var percent = 88.88f


    /**
     * Uses dismissAllowingStateLoss, so it can run from a click or an observer after the host
     * state has been saved. The event is reported only when trackEvents was passed to the
     * constructor.
     */
    fun finishWithResult(result: String) {
        if (trackEvents) {
            val args = hashMapOf(StringCodec.decode(byteArrayOf(), 131) to result)
            CfgListenerDispatcher.onEvent(oOooOoO.oo0oOO(byteArrayOf(), 100), args)
        }

        val pending = this.result
        if (pending != null) {
            setResult(pending)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Builds the view, wires clicks and observers, then loads content. The observers are
     * registered before any load call, so results that arrive quickly are not missed.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_red_pack_detail, container, false)

        CfgListenerDispatcher.onPageStart(oOooOoO.oo0oOO(byteArrayOf(), 186))

        binding.closeButton.setOnClickListener(RedPackDetailClickListener(this))

        binding.openButton.setOnClickListener(RedPackOpenClickListener(this))

        binding.percentText.setOnClickListener(RedPackClickListener(this))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.adapter = adapter

        // The opened message and its summary are handed over through the shared store
        val store = ArgumentStore.getInstance()
        message = store.get(oOooOoO.oo0oOO(byteArrayOf(), 235)) as? MessageItem
        summary = store.get(StringCodec.decode(byteArrayOf(), 187)) as? Label

        viewModel.messageLiveData.observe(this, RedPackMessageObserver(this))

        viewModel.itemsLiveData.observe(this, RedPackDetailObserver(this))

        viewModel.loadingLiveData.observe(this, RedPackLoadingObserver(this))

        // The avatar uses the message icon as its placeholder while the title image loads.
        message?.let {
            binding.avatarView.loadImage(it.title, true, placeholder = it.icon)

            binding.titleText.text = "${it.sender}" + StringCodec.decode(byteArrayOf(), 241)
        }

        summary?.let {
            binding.dateText.text =
                getString(R.string.red_pack_summary, "${it.index}", it.name)
        }

        // A summary takes priority: its summary text becomes the round shown on the user's own
        // entry, and the scene is never loaded. Only without a summary does the message type
        // decide between the new-packet scene and the common scene. Any other type loads no scene
        // but still loads the float and shows a percentage.
        summary?.let {
            loadMessages(it.summary)
        } ?: run {
            message?.let {
                val type = it.type
                if (type == MsgType.NEW_PACKET.type) {
                    viewModel.loadScene(
                        oOooOoO.oo0oOO(byteArrayOf(), 99),
                        AwardScene.new_.name
                    )
                } else if (type == MsgType.RED_PACKET.type) {
                    viewModel.loadScene(
                        oOooOoO.oo0oOO(byteArrayOf(), 4),
                        AwardScene.common.name
                    )
                }

                viewModel.loadFloat()

                // The percentage falls between 82.0 and just under 96.99, for example 91.3, and is
                // formatted into the HTML string resource.
                percent = Random.nextDouble(82.0, 96.99).toFloat()

                binding.percentText.text = Html.fromHtml(
                    getString(
                        R.string.red_pack_percent, percent,
                        oOooOoO.oo0oOO(byteArrayOf(), 32)
                    )
                )
            } ?: run {
                // Reached only when the store held neither a summary nor a message, so the dialog
                // stays empty.
                showToast(oOooOoO.oo0oOO(byteArrayOf(), 255))
            }
        }


        return binding
    }

    /**
     * Fills the screen and draws under a transparent status bar. From Android P on, it also
     * extends into the display cutout on short edges.
     */
    override fun onConfigureWindow(window: Window) {
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes =
                window.attributes.also {
                    it.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
        }
    }


    /**
     * Requests between 5 and 9 chats; the upper bound of nextInt is exclusive. Every successful
     * emission rebuilds the whole list and replaces the adapter items. Null or empty data leaves
     * the current list as it is, and failures are only reported.
     */
    fun loadMessages(round: String) {
        lifecycleScope.launch {
            val chats = viewModel.rpgRepository.observeChats(Random.nextInt(5, 10))

            chats.collect { resource ->
                if (resource.isSuccess()) {
                    val data = resource.data
                    if (data != null) {
                        // This is an unchecked cast, so a list holding other element types would
                        // fail only when an element is used.
                        val items = data as List<ChatMessage>

                        if (items.isNotEmpty()) {
                            var timestamp = System.currentTimeMillis()

                            val messages = mutableListOf<MessageItem>()

                            // The current user's own entry comes first
                            UserSession.current()?.let { source ->
                                messages.add(
                                    MessageItem(
                                        source.head, if (source.mid.isNullOrBlank()) {
                                            // Used when the user's mid is null or blank.
                                            StringCodec.decode(byteArrayOf(), 122)
                                        } else {
                                            source.mid
                                        }, timeApplied = ObservableField(round)
                                    ).apply {
                                        time.set(DateFormatter.formatMillis(timestamp, sourceTag))
                                    }

                                )
                            }

                            // Each following entry gets a random amount and an earlier time
                            items.forEach {
                                // Each claimer is 10 to 299 seconds older than the previous row.
                                // For example, with a start of 12:00:00 and draws of 120 and 45,
                                // the rows read 11:58:00 and then 11:57:15.
                                timestamp -= (Random.nextInt(10, 300) * 1000).toLong()

                                messages.add(
                                    MessageItemMapper.from(it).apply {
                                        // The amount is a random whole number from 200 to 499. The
                                        // user's own entry gets no amount here.
                                        amount.set("${Random.nextInt(200, 500)}")
                                        time.set(DateFormatter.formatMillis(timestamp, sourceTag))
                                    }
                                )
                            }

                            adapter.items = messages
                            // The whole list is replaced, so a full refresh is needed rather than
                            // a ranged notify.
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    resource.reportError()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A style of 0 is DialogFragment.STYLE_NORMAL, so only the full-screen theme changes the
        // look.
        setStyle(0, com.qq.e.R.style.DialogFullScreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // LiveData replays its last value to new observers. Clearing it keeps the next open of
        // this dialog from showing the previous packet's items.
        viewModel.itemsLiveData.value = null
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Pair<Int, Int>> {
        return object : ReactiveFragmentResultObserver<Pair<Int, Int>>() {
            /**
             * Pair(0, 0) is supplied as the result whenever none was set before dismissal.
             */
            override fun defaultResult(): Pair<Int, Int> {
                return Pair(0, 0)
            }
        }
    }

    override fun getDialogWidth(): Int {
        return DialogSize.getWidthRatio()
    }

    override fun getDialogHeight(): Int {
        return DialogSize.getHeightRatio()
    }

}
