/*
 * Adds spacing around items of a RecyclerView laid out by a GridLayoutManager. Each gap between
 * columns is split between its two neighbours so that every column gets the same total horizontal
 * inset.
 */
package app.ui.decoration

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 类 GridSpacingDecoration
 *
 */
class GridSpacingDecoration :
    RecyclerView.ItemDecoration {
    var spacing: Int = 8
    var includeEdge: Boolean = true

    constructor(spacing: Int) {
        this.spacing = spacing
        //如果是分割线的话在这里初始化paint
        dividerPaint = Paint()
        dividerPaint!!.color = Color.WHITE
        //加入透明度
        dividerPaint!!.alpha = 153
        // Alpha 153 out of 255 makes the white fill partly transparent.
        dividerPaint!!.style = Paint.Style.FILL
    }

    var dividerPaint: Paint? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as GridLayoutManager?
        if (layoutManager != null) {
            val spanCount = layoutManager.spanCount
            // The column comes from the position alone, which assumes every item spans exactly one
            // column.
            val position = parent.getChildLayoutPosition(view)
            //item position
            val column = position % spanCount
            //item column
            if (includeEdge) {
                // With edges, column c gets left spacing - c*spacing/spanCount and right
                // (c+1)*spacing/spanCount. With spacing 8 and 2 spans, column 0 gets 8 and 4 and
                // column 1 gets 4 and 8, so the outer sides get a full spacing and the inner gap
                // adds up to 8.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount

                // Only the first row gets top spacing, while every row gets bottom spacing, so
                // rows end up one spacing apart.
                if (position < spanCount) {  //top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing  //item bottom
            } else {
                // Without edges the outer sides get nothing: spacing 8 and 2 spans give column 0
                // left 0 and right 4, and column 1 left 4 and right 0.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                // Rows after the first get top spacing, so no space is added above the first row
                // or below the last.
                if (position >= spanCount) {
                    outRect.top = spacing
                } //item top
            }
        }
    }
}
