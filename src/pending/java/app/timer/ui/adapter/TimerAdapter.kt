package app.timer.ui.adapter

import app.main.core.feature.sleep.model.RecordItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.candroidnfq.rkcctssonar.ixk.R
import oOO00.o0o0OoOo.oOOOO0o0.oOOOO0o0.oOOOO0o0.o0O00000
import oOO00.o0o0OoOo.oOOOO0o0.oOOOO0o0.oOOOO0o0.oo0OoOoO.oOOOO0o0

class TimerAdapter : o0O00000<oOOOO0o0, BaseViewHolder>() {

    init {

        o0o0OoOo(RecordItem.TYPE_TIMER_HEAD, R.layout.kmr)

        o0o0OoOo(RecordItem.TYPE_TIMER_CONTENT, R.layout.fja)

        o0o0OoOo(RecordItem.TYPE_TIMER_TODAY, R.layout.ssa)

    }

    override fun oOO00(holder: BaseViewHolder, item: oOOOO0o0) {
        val recordItem = item as RecordItem
        when (holder.itemViewType) {
            RecordItem.TYPE_TIMER_HEAD -> {
                holder.setText(com.qq.e.R.id.time, recordItem.time)
            }
            RecordItem.TYPE_TIMER_CONTENT -> {
                holder.setText(R.id.nhw, recordItem.title)
                holder.setText(R.id.rgo, recordItem.time)
            }
        }
    }
}
