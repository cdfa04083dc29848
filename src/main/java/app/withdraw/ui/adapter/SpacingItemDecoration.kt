/*
 * Adds fixed pixel gaps between the items of a plain LinearLayoutManager list through
 * RecyclerView's item-offset callback and leaves grids untouched.
 */
package app.withdraw.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    val spanCount = 1
    val orientation = RecyclerView.VERTICAL
    val space = 2

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // Index of the last item: with 5 items this is 4, and that item gets all offsets set to
        // zero.
        val itemCount = state.itemCount - 1
        val index = parent.getChildLayoutPosition(view)
        if (index == RecyclerView.NO_POSITION) return
        // GridLayoutManager extends LinearLayoutManager, so grids need this separate exclusion.
        if (layoutManager !is LinearLayoutManager || layoutManager is GridLayoutManager) return
        if (orientation == RecyclerView.VERTICAL) {
            // Indexed assignment calls Rect.set(left, top, right, bottom), so this sets only the
            // bottom gap.
            outRect[0, 0, 0] = space
            if (index == itemCount) { //最后一个
                outRect[0, 0, 0] = 0
            } else if (index == 0) {
                // The first item also gets a top gap, so with space 2 it ends up with top 2 and
                // bottom 2.
                outRect[0, space, 0] = space
            } else {
                outRect[0, 0, 0] = space
            }
        } else {
            if (index == itemCount) {
                outRect[0, 0, 0] = 0
            } else {
                // In horizontal lists the gap goes on the right edge instead.
                outRect[0, 0, space] = 0
            }
        }
    }

}
