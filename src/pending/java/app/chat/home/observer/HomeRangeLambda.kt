/*
 * Takes a start and end pair and launches loadRange on the fragment's scope, passing their
 * difference and the end value.
 */
package app.chat.home.observer

import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.launch

/**
 * 根据区间差值与末端值，在 fragment 的协程作用域中执行加载
 */
class HomeRangeLambda(private val fragment: HomeFragment) : (Pair<Int, Int>) -> Unit {

    override fun invoke(p: Pair<Int, Int>) {
        val start = p.first
        val end = p.second
        // For (3, 10), vertical is 7 and end is 10. A start larger than end gives a negative
        // difference.
        val vertical = end - start
        fragment.scope.launch {
            loadRange(vertical = vertical, end = end)
        }
    }
}
