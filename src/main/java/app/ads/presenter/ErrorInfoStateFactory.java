/*
 * Provider of a new FeedState per get, from the activity provider of the fragment held in
 * ErrorInfo.kind.
 */
package app.ads.presenter;

import app.base.android.ui.kit.fragment.BaseBindingFragmentKt;
import app.news.page.state.model.common.FeedState;

public final class ErrorInfoStateFactory implements javax.inject.Provider<FeedState> {
    public final ErrorInfo source;

    public ErrorInfoStateFactory(ErrorInfo source) {
        this.source = source;
    }

    @Override
    public FeedState get() {
        return new FeedState(BaseBindingFragmentKt.toActivityProvider(source.kind));
    }
}
