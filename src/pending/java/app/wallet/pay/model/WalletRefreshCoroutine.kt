/*
 * After a short pause, rebuilds the badge overlays for the wallet items. It clears the overlay
 * layout, inflates a badge for each child of the item container, fills it from the adapter item at
 * the same index, and places it over that child when the item qualifies.
 */
package app.wallet.pay.model

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.main.ui.page.view.binding.ApiConfig
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import kotlinx.coroutines.delay
import net.candroidnfq.rkcctssonar.ixk.R
import kotlin.math.min

suspend fun refreshWalletItems(fragment: WalletFragment) {
    // Child widths and positions are read only after this pause, and they stay zero until the
    // children are laid out.
    delay(200L)
    (fragment.mBinding as ApiConfig).bindingLayout.removeAllViews()
    val container = (fragment.mBinding as ApiConfig).container
    val childCount = container.childCount
    // The range includes childCount; getChildAt returns null for that index
    for (index in 0..childCount) {
        val child = (fragment.mBinding as ApiConfig).container.getChildAt(index)
        if (child != null) {
            val view = fragment.layoutInflater.inflate(R.layout.xr0, null, false)
            val textView = view.findViewById<TextView>(R.id.kv4)
            // Badge is shown only for items whose amount is below 5
            val canGet = (fragment.adapter.data[index] as? PayState)?.let {
                if (it.taskInfo.amount.toFloat() >= 5) {
                    false
                } else {
                    // The smaller of dayNum and totalNum picks the text: 0 and -1 each get their
                    // own message, and any other value, for example dayNum 3 with totalNum 8,
                    // shows a prefix followed by 3.
                    if (min(it.taskInfo.dayNum, it.taskInfo.totalNum) == 0) {
                        textView.setText(StringDecoder.decode(byteArrayOf(), 139))
                    } else if (min(it.taskInfo.dayNum, it.taskInfo.totalNum) == -1) {
                        textView.setText(ByteStringDecoder.decode(byteArrayOf(), 253))
                    } else {
                        textView.setText(
                            StringDecoder.decode(byteArrayOf(), 13) + "${
                                min(
                                    it.taskInfo.dayNum,
                                    it.taskInfo.totalNum
                                )
                            }${""}"
                        )
                    }
                    true
                }
            } ?: false
            if (canGet) {
                // The badge sits two-thirds of the way across the child, so a child at x 30 with
                // width 300 puts it at x 230, aligned to the child's top.
                view.x = (child.width * 2).toFloat() / 3 + child.x
                view.y = child.y
                (fragment.mBinding as ApiConfig).bindingLayout.addView(
                    view,
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }
}
