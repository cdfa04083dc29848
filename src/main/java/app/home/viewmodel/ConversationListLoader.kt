/*
 * Collects the repository's chat stream and gives the callback a list of conversation beans for
 * each successful, non-empty result, or an empty list otherwise.
 */
package app.home.viewmodel

import app.message.model.SessionInfo
import app.network.response.wrapper.state.resource.Resource
import app.ui.adapt.model.Consumer
import com.mc.cpyr.chat.bean.ConversationBean

class ConversationListLoader(private val viewModel: PeriodicAdLoader, private val callback: Consumer<MutableList<ConversationBean>>) {

    suspend fun load() {

        viewModel.rpgRepository.observeChats().collect { result ->
            result as Resource<*>

            // A success whose list is null or empty goes to the else branch, so the callback gets
            // an empty list.
            if (result.isSuccess && (result.value as List<SessionInfo>?)?.isNotEmpty() == true) {

                val items = mutableListOf<ConversationBean>()

                for (site in result.value as MutableList<SessionInfo>) {
                    // A null pid becomes an empty string, and the session id is turned into a
                    // string.
                    items.add(ConversationBean(site.pid ?: "", site.sessionId.toString(), site.sessionName, site.sessionIcon))
                }

                callback.accept(items)
            } else
            if (result.isFailure || result.isSuccess) {
                callback.accept(mutableListOf())
            }

        }
    }

}
