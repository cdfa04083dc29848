/*
 * Opens the red packet detail dialog for a tapped message and marks that message as clicked. It
 * stores the event in a shared ParamHolder, creating that holder on first use. It shows
 * RedPackDetailFragment from the fragment's child FragmentManager, with RedPackDialogCallback
 * receiving its results. Finally it updates the model, the event's read state and the matching
 * adapter row.
 */
package app.chat.home.observer

import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import app.ui.dialog.BaseDialogFragment
import com.storage.param.cache.core.holder.ParamHolder as DialogCache
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgReadState

class RedPackClickTask(val holder: MessageEventConsumer<*>) : Runnable {
    override fun run() {
        val fragment = holder.fragment
        val event = holder.event
        val index = holder.index
        // Create the shared cache on first use
        if (DialogCache.INSTANCE == null) {
            DialogCache.INSTANCE = DialogCache()
        }
        val cache = DialogCache.INSTANCE!!
        cache.register(ByteStringDecoder.decode(byteArrayOf(), 96), event)
        val detailFragment: BaseDialogFragment<Pair<Int, Int>> = RedPackDetailFragment(false)
        val fm: FragmentManager = fragment.childFragmentManager
        detailFragment.show2(fm, StringDecoder.decode(byteArrayOf(), 143))
            .subscribeBy(onNext = RedPackDialogCallback(fragment))
        fragment.mModel.markClicked(event, true)
        val adapter = fragment.adapter
        event.readState.set(MsgReadState.CLICK.state)
        // The row is replaced and redrawn only when index still lies inside the list. Otherwise
        // only the model and the event change.
        if (index < adapter.items.size) {
            adapter.items[index] = event
            adapter.notifyItemChanged(index + 0)
        }
    }
}
