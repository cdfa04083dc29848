/*
 * Binds each timeline visit to a data-bound row, showing its one-based position between two
 * decoded text pieces and the visit time.
 */
package app.water.ui.adapter

import support.text.StringDecoder
import support.text.TextDecoder
import app.timeline.model.Timeline
import app.water.databinding.AdItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import net.water.app.main.R
import java.text.SimpleDateFormat

class TimeRecordAdapter() : BaseQuickAdapter<Any, BaseDataBindingHolder<AdItemBinding>>(R.layout.lsd) {

    /**
     * One formatter per adapter, reused for every row; its pattern comes from StringDecoder.
     */
    val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(),24))


    override fun convert(helper: BaseDataBindingHolder<AdItemBinding>, item: Any) {
        val baseDataBindingHolder: BaseDataBindingHolder<AdItemBinding> = helper
        // Items must be Timeline.Session.Visit, or the cast throws.
        val record = item as Timeline.Session.Visit
        // The row is left unchanged when the holder has no binding.
        baseDataBindingHolder.dataBinding?.let {
            it.countText.text = TextDecoder.decode(byteArrayOf(), 230) +
                (baseDataBindingHolder.adapterPosition + 1) +
                StringDecoder.decode(byteArrayOf(), 65)
            it.timeText.text = dateFormat.format(record.time)
        }

    }

}
