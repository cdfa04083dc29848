/*
 * A TabLayout whose o0OoO0o_2 setter resizes the TextViews in each existing tab view to their
 * cached first-seen size times the value.
 */
package app.main.ui.page.tabs.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class PagerTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    private val baseSizes = HashMap<TextView, Float>()

    var o0OoO0o_2: Float = 1f
        set(value) {
            field = value
            for (i in 0 until tabCount) {
                val tabView = getTabAt(i)?.view ?: continue
                for (j in 0 until tabView.childCount) {
                    val child = tabView.getChildAt(j) as? TextView ?: continue
                    // Caching the first size keeps the scales from compounding. With a base of
                    // 30px, a value of 1.2 gives 36px, and a later 1.0 returns the text to 30px.
                    val base = baseSizes.getOrPut(child) { child.textSize }
                    child.setTextSize(TypedValue.COMPLEX_UNIT_PX, base * value)
                }
            }
        }
}
