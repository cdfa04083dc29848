/*
 * Binds each PageState2 row to a formatted timestamp and a vertical bar. The bar's percentage is
 * pageSize divided by pageIndex, and the row is white when the item is loaded and t_7 otherwise.
 */
package app.step.adapter

import android.util.Log
import app.cache.model2.PageState2
import app.countdown.anim.DateFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.walk_run.module_step.view.VerticalProgress
import support.text.StringDecoder
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.TextDecoder

class ProgressAdapter : BaseQuickAdapter<PageState2, BaseViewHolder>(R.layout.p32) {
    override fun convert(holder: BaseViewHolder, item: PageState2) {
        holder.setText(R.id.f1x, DateFormatter.format2(item.timestamp, TextDecoder.decode(byteArrayOf(), 181)))
        val progressView = holder.getView<VerticalProgress>(R.id.lk1)
        // Uses float division: pageSize 3 and pageIndex 4 give 0.75 × 100 = 75.0. A zero pageIndex
        // gives Infinity or NaN, which toInt saturates or turns into 0.
        var per = (item.pageSize.toFloat() / (item.pageIndex ) ) * 100
        Log.i(TextDecoder.decode(byteArrayOf(), 91), StringDecoder.decode(byteArrayOf(), 254) + per)
        // The label colour and the bar colour are set in the same branch, so in this method they
        // always follow the loaded flag together.
        if (item.loaded) {
            holder.setTextColorRes(R.id.f1x, R.color.white)
            progressView.setProgress((per).toInt(), R.color.white)
        } else {
            holder.setTextColorRes(R.id.f1x, R.color.t_7)
            progressView.setProgress((per).toInt(), R.color.t_7)
        }
    }
}
