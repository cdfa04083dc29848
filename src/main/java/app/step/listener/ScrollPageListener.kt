/*
 * When a RecyclerView comes to rest, asks the SnapHelper which child is snapped into view and
 * passes that child's adapter position to StepFragment.selectItem.
 */
package app.step.listener

import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.walk_run.module_step.view.StepFragment
import androidx.recyclerview.widget.SnapHelper

/**
 * 列表滚动监听-停止滚动后通知页面选中吸附显示的Item
 * @param fragment 页面宿主
 * @param snapHelper 列表吸附效果
 * */
class ScrollPageListener(
    private val fragment: StepFragment,
    private val snapHelper: SnapHelper
): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        //稳定状态且有效Item个数>0
        if(newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.childCount > 0) {
            //选中显示Item下标
            var insideItemIndex:Int? = null
            // If findSnapView returns null, casting the null layoutParams to a non-null type
            // throws. The catch swallows this and insideItemIndex stays null.
            try {
                //获取吸附显示的Item
                val itemView = snapHelper.findSnapView(recyclerView.layoutManager)
                //获取Item下标坐标
                insideItemIndex = (itemView?.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition

            }catch (e:Exception){
                //获取失败时不做处理
            }

            // Only a position that was read successfully reaches the fragment; otherwise this
            // scroll end is ignored.
            insideItemIndex?.let {
               //通知页面选中该位置
               fragment.selectItem(it)
            }
        }
    }

}
