/*
 * Binds each list element, cast to ItemSnapshot.Item, to a row whose text view shows the item's
 * timestamp in a lazily built date format.
 */
package app.signin.ui.adapter

import app.signin.model.ItemSnapshot
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.text.codec.bytes.ByteStringDecoder
import java.text.SimpleDateFormat
import net.candroidnfq.rkcctssonar.ixk.R

class RecordAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.vty) {
    /**
     * Built once, on first use; if the pattern is rejected the format is null and every row gets
     * null text.
     */
    private val dateFormat by lazy {
        try {
            SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 37))
        } catch (e: Exception) {
            null
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any element that is not an Item throws ClassCastException.
        val entry = item as ItemSnapshot.Item
        holder.setText(R.id.skf, dateFormat?.format(entry.timestamp))
    }
}
