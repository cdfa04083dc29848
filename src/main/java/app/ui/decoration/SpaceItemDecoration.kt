/*
 * Sets item spacing for a RecyclerView whose manager is a LinearLayoutManager but not a
 * GridLayoutManager; any other manager gets no offsets. The orientation passed to the constructor,
 * not the manager's own, picks the rules. An edgeSpace of -1 means the end items use space as
 * well.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 类 SpaceItemDecoration
 *
 */
class SpaceItemDecoration : RecyclerView.ItemDecoration {
    /**
     * 间距大小
     */
    private  val space: Int

    /**
     * 首尾间距大小
     */
    private  val edgeSpace: Int

    /**
     * 方向。水平或者垂直
     */
    val orientation: Int
    /**
     * Only used in horizontal mode, where it adds leading space before the first item and trailing
     * space after the last.
     */
    private val includeEdge: Boolean

    constructor(orientation: Int, space: Int, edgeSpace: Int = -1, includeEdge: Boolean = false) {
        this.orientation = orientation
        this.space = space
        this.edgeSpace = edgeSpace
        this.includeEdge = includeEdge
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        //获取item 布局管理器
        val layoutManager = parent.layoutManager
        //获取最后一个item的position
        val size = state.itemCount - 1
        //获取当前item的position
        val pos = parent.getChildLayoutPosition(view)
        // A view with NO_POSITION gets no offsets. Each indexed assignment below calls
        // Rect.set(left, top, right, bottom), with the assigned value as bottom. Vertically, every
        // item gets bottom space. The first item also gets top edgeSpace, and the last gets bottom
        // edgeSpace (space when edgeSpace is -1).
        if (pos == RecyclerView.NO_POSITION) return
        //判断是否是LinearLayoutManager，注意GridLayoutManager也属于LinearLayoutManager
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            //判断布局管理器的布局方向，并且设置间距
            //如果是垂直方向
            if (orientation == LinearLayoutManager.VERTICAL) {
                //这里设置底部间距为space
                outRect[0, 0, 0] = space
                //判断是不是最后一个item
                if (pos == size) {
                    //如果是最后一个需要单独设置底部间距
                    outRect[0, 0, 0] = if (edgeSpace == -1) space else edgeSpace
                } else if (pos == 0) {
                    //如果是第一个item单独设置顶部间距
                    outRect[0, if (edgeSpace == -1) space else edgeSpace, 0] = space
                } else {
                    //中间item按照统一间距设置
                    outRect[0, 0, 0] = space
                }
            } else {
                //如果是水平方向，同理
                if (pos == size) {
                    // The last horizontal item gets no trailing gap unless includeEdge is set.
                    // With a single item, position 0 also matches here first, so it never gets the
                    // leading edge.
                    if (includeEdge) outRect[0, 0, if (edgeSpace == -1) space else edgeSpace] =
                        0 else outRect[0, 0, 0] = 0
                } else setOutRectSpace(outRect, pos)
            }
        }
    }

    /**
     * 设置水平方向 的间距
     *
     * @param outRect 传入的Rect
     * @param pos     索引
     */
    private fun setOutRectSpace(outRect: Rect, pos: Int) {
        // Items that are not last get right space; the first gets a left edge only with
        // includeEdge. With space 8, edgeSpace -1, includeEdge true and 3 items, the lefts are 8,
        // 0, 0 and the rights are 8, 8, 8.
        if (pos == 0 && includeEdge) {
            outRect[if (edgeSpace == -1) space else edgeSpace, 0, space] = 0
        } else {
            outRect[0, 0, space] = 0
        }
    }
}
