/*
 * Puts the delivered message items into the home adapter and scrolls to the last one. It then
 * enables up-fetch with HomeLoadTask as the listener.
 */
package app.chat.home.observer

import androidx.lifecycle.Observer
import app.list.core.adapter.multi.entity.SleepItem
import com.mc.cpyr.chat.ui.HomeFragment

@Suppress("SpellCheckingInspection")
class HomeMessagesConsumer(
    private val fragment: HomeFragment,
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        fragment.apply {
            adapter.setList(it as List<SleepItem>?)
            HomeFragment.getBindingOf(fragment).recyclerView.apply {
                scrollToPosition(fragment.adapter.items.size - 1)
            }
            adapter.apply {
                upFetchModule.isUpFetchEnable = true
                // A new HomeLoadTask replaces the up-fetch listener on every change.
                upFetchModule.setOnUpFetchListener(HomeLoadTask(
                    this, fragment
                ))
            }
        }
    }



}
