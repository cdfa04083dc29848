/*
 * Provider of a new FeedState on each get, built from the activity provider of the component's
 * fragment.
 */
package app.ads.presenter;

import app.base.android.ui.kit.fragment.BaseBindingFragmentKt;
import app.news.page.state.model.common.FeedState;

public final class ApiConfig implements javax.inject.Provider<FeedState> {
    public final CoreComponent component;

    public ApiConfig(CoreComponent component) {
        this.component = component;
    }

    @Override
    public FeedState get() {
        return new FeedState(BaseBindingFragmentKt.toActivityProvider(component.fragment));
    }
}
