/*
 * Binds each SectionEntry in the list to one row of layout bsw through data binding.
 * createBaseViewHolder makes every holder a data-binding holder, and convert relies on that when
 * it casts the holder and reads its binding as AdViewModel. The entry's showButton flag picks the
 * button's background and label.
 */
package app.ui.list.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader

import net.candroidnfq.rkcctssonar.ixk.R

import support.text.StringDecoder

import app.util.codec.StringCipher

import app.ui.list.item.ExpandableGroup.Section.SectionEntry

import app.ui.list.databinding.AdViewModel

class CardAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.bsw) {

    init {
        // Clicks on view zdv in each row go to the adapter's item-child click listener, not to the
        // row click listener.
        addChildClickViewIds(R.id.zdv)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The adapter accepts Any, but any item that is not a SectionEntry throws
        // ClassCastException here.
        val item = item as SectionEntry
        val binding = holder as BaseDataBindingHolder<*>
        // If the holder has no binding, vm is null and the row is left unbound.
        val vm = binding.dataBinding as AdViewModel?
        vm?.apply {
            titleText.text = item.title
            subTitleText.text = item.subtitle
            iconImg.setImageResource(item.iconRes)
            // When true, the button gets a rounded solid fill. When false, it gets a left-to-right
            // gradient between colors i05 and u6v. Each case sets its own text.
            if (item.showButton) {
                buttonTab.background = DrawableLoader
                    .Builder(Shape.RECTANGLE)
                    .apply {
                        cornerRadius(20f)
                        solidColor(StringDecoder.decode(byteArrayOf(), 174))
                    }
                    .build()
                buttonTab.text = StringDecoder.decode(byteArrayOf(), 140)
            } else {
                buttonTab.background = DrawableLoader
                    .Builder(Shape.RECTANGLE)
                    .apply {
                        cornerRadius(20f)
                        gradient(
                            DrawableLoader.GradientAngle.LEFT_RIGHT, R.color.i05,
                            R.color.u6v,
                            -1
                        )
                    }
                    .build()
                buttonTab.text = StringCipher.decode(byteArrayOf(), 98)
            }
        }
    }

    /**
     * If this returned a plain BaseViewHolder, the cast in convert would throw.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        // 必须返回DataBinding的ViewHolder
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }
}
