/*
 * Keeps a TabLayout in step with a ViewPager2, moving the indicator as pages scroll, and on page
 * selection it selects the matching tab and passes the index to the consumer.
 */
package app.ads.presenter

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.ui.adapt.model.Consumer

internal class TabPageChangeCallback(
        private var tabLayout: TabLayout,
        private val selectionConsumer: Consumer<Int>
) : ViewPager2.OnPageChangeCallback() {
    private var previousState = 0
    private var currentState = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Tab text is updated except while settling when the previous state was not dragging.
        val updateText = currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState == ViewPager2.SCROLL_STATE_DRAGGING
        val updateIcon = (currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState != ViewPager2.SCROLL_STATE_IDLE)
        tabLayout.setScrollPosition(position, positionOffset, updateText, updateIcon)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Keeps the prior state so onPageScrolled can tell a settle after a drag from other
        // settles.
        previousState = currentState
        currentState = state
    }

    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
        selectionConsumer.accept(position)
    }
}
