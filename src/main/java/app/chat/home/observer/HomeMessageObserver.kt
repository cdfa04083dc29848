/*
 * Turns each incoming message into a header or message list item and appends it to the fragment's
 * adapter. It reads the fragment's lifecycle state first: in STARTED it launches a progress
 * collector, and in any other state it also hands the item to the model's insertItem. If the list
 * was showing its last item before the append, it anchors the list to the bottom and schedules a
 * smooth scroll. For NEW_PACKET messages it schedules guide runnables that share one Ref holder.
 */
package app.chat.home.observer

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.message.model.MessageInfo
import androidx.lifecycle.lifecycleScope
import com.chatapp.feature.home.databinding.FragmentHomeBinding as HomeBinding
import app.ui.item.createHeaderItem
import app.ui.item.createMessageItem
import app.misc.ObserverRegistry
import app.sdk.ads.core.util.logging.AdLogger
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgType
import com.mc.cpyr.guide.Guide
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import androidx.lifecycle.Observer
import support.text.StringDecoder
import support.view.compat.ViewCompat

class HomeMessageObserver<T>(val fragment: HomeFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast is unchecked, so any value that is not a MessageInfo throws ClassCastException
        // here.
        val info = value as MessageInfo

        if (ObserverRegistry.isEnabled(1)) {
            AdLogger.getLogger(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    0x36
                ) + HomeFragment::class.java.simpleName
            ).log(
                BuilderStringDecoder.decode(
                    byteArrayOf(),
                    0x24,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 0x25))
                        .append(fragment.lifecycle.currentState)
                )
            )
        }

        // This single state check drives both the progress collector launch and the insertNow
        // decision below.
        val STARTED = fragment.lifecycle.currentState == Lifecycle.State.STARTED
        if (STARTED) {
            HomeFragment.DEFAULT_INDEX
            fragment.lifecycleScope.launch { HomeFragmentProgressCollector(fragment).collectProgress() }
        }

        HomeFragment.DEFAULT_INDEX

        val binding = (fragment.mBinding as HomeBinding).recyclerView
        val layoutManager = binding.layoutManager
            ?: throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 0x6))

        val lm = layoutManager as LinearLayoutManager
        // atEnd is computed before the new item is added, so it records where the user was. For
        // example, with 10 items and a last visible position of 9, atEnd is true unless
        // needsFirstLoad is set.
        val lastVisible = lm.findLastVisibleItemPosition()
        val totalCount = fragment.adapter.items.size - 1
        val atEnd = lastVisible == totalCount && !fragment.needsFirstLoad

        val model = fragment.mModel
        val adapter = fragment.adapter

        // This is the negation of STARTED, so it is true in every other state, including RESUMED.
        val insertNow = STARTED xor true

        val msgTypeMatch = MsgType.DEFAULT.type == info.type
        // Only the DEFAULT type becomes a header item. Every other type becomes a message item.
        val newItem = if (msgTypeMatch) createHeaderItem(info) else createMessageItem(info)

        if (insertNow) {
            model.insertItem(newItem, false)
        }

        // hasMore is set to false exactly when the list was at its end, and to true otherwise.
        if (atEnd) {
            model.hasMore.set(false)
        } else {
            model.hasMore.set(true)
        }

        val items = adapter.items
        items.add(newItem)
        adapter.notifyItemInserted(0 + items.size)

        // When this is the first item in an empty list, the whole adapter is refreshed instead of
        // relying on the single insert notification.
        if (adapter.items.size == 1) {
            adapter.notifyDataSetChanged()
        }

        if (atEnd) {
            val rv = (fragment.mBinding as HomeBinding).recyclerView

            // Stacking is adjusted only when the content can scroll in at least one direction.
            if (rv.canScrollVertically(1) || rv.canScrollVertically(-1)) {
                val lm2 = (fragment.mBinding as HomeBinding).recyclerView.layoutManager
                    ?: throw NullPointerException(
                        ByteStringDecoder.decode(byteArrayOf(), 0xee)
                    )

                val lm3 = lm2 as LinearLayoutManager
                // If the last item is not fully visible, stackFromEnd is switched on so new rows
                // anchor to the bottom. Reassigning the layoutManager makes the RecyclerView apply
                // the change.
                if (lm3.findLastCompletelyVisibleItemPosition() < fragment.adapter.items.size - 1) {
                    if (!lm3.stackFromEnd) {
                        lm3.setStackFromEnd(true)
                        val rv2 = (fragment.mBinding as HomeBinding).recyclerView
                        rv2.layoutManager = lm3
                    }
                }
            }

            // The 200 ms delay gives the insertion time to lay out before the scroll runs.
            rv.postDelayed(SmoothScrollTask(fragment, rv), 200)
        }

        if (ObserverRegistry.isEnabled(1)) {
            AdLogger.getLogger(
                ByteStringDecoder.decode(byteArrayOf(), 0xdb)
                        + HomeFragment::class.java.simpleName
            ).log(ByteStringDecoder.decode(byteArrayOf(), 0x71) + info.type)
        }

        if (info.type == MsgType.NEW_PACKET.type) {
            // One holder is shared by every runnable and listener below, so they all see the same
            // Guide once one of them sets it.
            val ref = Ref.ObjectRef<Guide?>()
            ref.element = null

            val rv4 = (fragment.mBinding as HomeBinding).recyclerView
            ViewCompat.nextGeneratedId

            // If layout is already done and none is pending, the guide is posted at once.
            // Otherwise it waits for the next layout change.
            if (rv4.isLaidOut && !rv4.isLayoutRequested) {
                val registry = ObserverRegistry.getHandler(fragment)
                registry.post(HomeGuideRunnable(fragment, ref))
            } else {
                rv4.addOnLayoutChangeListener(LayoutGuideListener(fragment, ref))
            }

            val rv5 = (fragment.mBinding as HomeBinding).recyclerView
            // This runs after 5000 ms, whichever path the guide took above.
            rv5.postDelayed(GuideRunnable(fragment, ref), 5000)
        }
    }
}
