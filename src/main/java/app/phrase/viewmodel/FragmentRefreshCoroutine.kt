/*
 * Waits five seconds, then removes the fragment's ad view. If a current item view is found, it
 * shows an overlay over that view, marks the matching list item enabled and redraws only that row.
 */
package app.phrase.viewmodel

import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

internal suspend fun fragmentRefreshCoroutine(fragment: PhraseFragment) {
    delay(5000L)
    fragment.removeAdView()

    val currentView = fragment.findCurrentItemView()
    if (currentView != null) {
        fragment.overlayView = fragment.stateHolder.value.showOverlay(
            container = fragment.binding.rootLayout,
            targetView = currentView
        )

        // 更新列表上的锁定状态
        val currentItem = fragment.viewModel.findCurrentItem()
        if (currentItem != null) {
            currentItem.enabled = true
            fragment.listAdapter?.run { notifyItemChanged(items.indexOf(currentItem)) }
        }
    }
}
