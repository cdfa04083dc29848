/*
 * Marks a day's exercise card as done when a child view in the card list is clicked, then saves
 * the records. It finds today's entry through the fragment's view model and takes the clicked
 * position as an index into that day's cards. A card already selected gets a warning toast and is
 * left as it is.
 */
package app.feature.walk.home.movement.list

import android.view.View
import app.ui.common.showWarningToast
import com.cc.bb.apacket08.movement.view.MovementFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/** A card's button clocks in today's exercise once and keeps it in the exercise records. */
class CardAdapterListener(private val fragment: MovementFragment) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val viewModel = fragment.getViewModel()
        val index = viewModel.findTodayIndex()
        // Minus one means the records hold no entry for today, so the click is ignored.
        if (index == -1) return
        val card = viewModel.records.items[index].items[position]
        if (card.selected) {
            showWarningToast("已打卡")
            return
        }
        card.selected = true
        card.startTime = System.currentTimeMillis()
        adapter.notifyItemChanged(position)
        // The card changes in memory before the save; the save's result and errors are dropped,
        // and the view model keeps the subscription.
        viewModel.addDisposable(
            viewModel.storeProvider.value.save(viewModel.records)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }
}
