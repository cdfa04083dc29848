/*
 * Tab label text view that hands size handling to an autosize helper and changes its weight with
 * selection. The helper is attached and detached with the window and skipped in layout editor
 * preview.
 */
package app.sdk.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.autosize.AutoSizeText as TextScaleHelper

class TabTitleView@JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0):AppCompatTextView(context,attrs,defStyleAttr){
    @JvmField
    val textHelper=TextScaleHelper(this,context,attrs,defStyleAttr)

    override fun onAttachedToWindow(){
        super.onAttachedToWindow()
        if(!isInEditMode){
            textHelper.onAttached()
        }
    }

    override fun onDetachedFromWindow(){
        super.onDetachedFromWindow()
        if(!isInEditMode){
            textHelper.onDetached()
        }
    }

    /**
     * The helper holds the base size, not this view.
     */
    fun setBaseTextSize(size: Float){
        textHelper.setBaseTextSize(size)
    }

    /**
     * Weight is set only here: BOLD on select and NORMAL on deselect, each passed with the view's
     * current typeface.
     */
    override fun setSelected(selected: Boolean){
        super.setSelected(selected)
        if(selected){
            setTypeface(typeface, Typeface.BOLD)
        }else{
            setTypeface(typeface, Typeface.NORMAL)
        }
    }
}
