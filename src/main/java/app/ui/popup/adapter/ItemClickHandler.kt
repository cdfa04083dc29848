/*
 * Reacts to taps on list rows: a section entry already showing its button gets a warning toast and
 * nothing more, otherwise the entry is marked, its row redrawn, and today's cached record at that
 * position flagged, timestamped and saved.
 */
package app.ui.popup.adapter

import android.view.View
import support.text.TextDecoder
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.ui.common.ToastUtils
import app.ui.list.item.ExpandableGroup
import app.ad.bind.EntryConsumer
import app.ad.bind.ThrowableIgnorer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_movement.view.MovementFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ItemClickHandler(
    val fragment: MovementFragment
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.data[position]

        if (item is ExpandableGroup.Section.SectionEntry) {
            // A second tap on an already marked entry returns before any redraw or save.
            if (item.showButton) {
                ToastUtils.showWarningToast(TextDecoder.decode(byteArrayOf(), 131))
                return
            } else {
                item.showButton = true
            }

        }
        // Also runs for items that are not section entries, so their rows are redrawn too.
        adapter.notifyItemChanged(position)

        // 更新 ViewModel 中的缓存
        val viewModel = fragment.viewModel
        val groupIndex = viewModel.findTodayIndex()
        // -1 means no group for today was found, so nothing is stored.
        if (groupIndex != -1) {
            // 记录条目的点击状态与时间，并保存
            viewModel.records.sections[groupIndex].entries[position].showButton = true
            viewModel.records.sections[groupIndex].entries[position].timestamp = System.currentTimeMillis()
            // The view model holds the save subscription, and both results and errors go to shared
            // handler objects.
            viewModel.addDisposable(
                viewModel.repository.saveRecords(viewModel.records)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EntryConsumer, ThrowableIgnorer)
            )
        }
    }
}
