package app.chat.home.observer

import androidx.lifecycle.Observer
import com.mc.cpyr.chat.ui.HomeFragment

@Suppress("SpellCheckingInspection")
class HomeMessagesConsumer(
    private val fragment: HomeFragment,
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        fragment.apply {
            adapter.setItems(it as List<*>?)
            HomeFragment.binding(fragment).messageList.apply {
                scrollToPosition(fragment.adapter.items.size - 1)
            }
            adapter.apply {
                fetchModule.enabled = true
                fetchModule.listener = MessageFetchListener(
                    this, fragment
                )
            }
        }
    }



}
