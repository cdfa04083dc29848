/*
 * FeedState implements ActivityProvider by forwarding its members to the given provider.
 */
package app.news.page.state.model.common

import app.base.core.ui.fragment.ActivityProvider

class FeedState(provider: ActivityProvider) : ActivityProvider by provider
