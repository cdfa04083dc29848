/*
 * Click listener that runs action only when more than the interval, converted to milliseconds, has
 * passed since the last accepted click.
 */
package ui.view

import android.view.View
import java.util.concurrent.TimeUnit

class DebouncedClickListener(
    private val intervalValue: Long,
    private val unit: TimeUnit,
    private var action: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > unit.toMillis(intervalValue)) {
            lastClickTime = currentTime
            action.invoke(v)
        }
    }
}
