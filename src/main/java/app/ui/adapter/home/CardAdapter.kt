/*
 * Fills each CardItem row through data binding: createBaseViewHolder wraps row views in
 * BaseDataBindingHolder so convert can reach the TextIconBinding views. The footer's rounded
 * background is rebuilt on every bind and depends on the item's selected flag.
 */
package app.ui.adapter.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import net.candroidnfq.rkcctssonar.ixk.R
import app.history.model.ExerciseRecordList.DailyRecord.CardItem
import app.ui.binding2.TextIconBinding

class CardAdapter : BaseQuickAdapter<CardItem, BaseViewHolder>(R.layout.x36) {
    init {
        // Clicks on this child go to the adapter's child click listener rather than the row click
        // listener.
        addChildClickViewIds(R.id.zdv)
    }
    override fun convert(holder: BaseViewHolder, item: CardItem) {
        // This cast holds only because createBaseViewHolder below returns a BaseDataBindingHolder.
        val bind = (holder as BaseDataBindingHolder<TextIconBinding>).dataBinding
        bind?.run {
            titleText.text = item.title
            bodyText.text = item.subtitle
            iconView.setImageResource(item.iconRes)
            // Both branches set background and text, so a recycled row never keeps the other
            // state's footer.
            if (item.selected) {
                //創建Button的背景
                footerText.background = DrawableLoader.Builder(Shape.RECTANGLE).apply {
                    cornerRadius(17f)
                    solidColor("")
                }.build()
                footerText.text = ""
            } else {
                footerText.background = DrawableLoader.Builder(Shape.RECTANGLE).apply {
                    stroke("", 1f)
                    cornerRadius(17f)
                    gradient(DrawableLoader.GradientAngle.LEFT_RIGHT, R.color.e4z, R.color.xir, -1)
                }.build()
                footerText.text = ""
            }
        }
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<TextIconBinding>(view)
    }
}
