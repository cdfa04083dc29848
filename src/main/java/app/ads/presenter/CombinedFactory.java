/*
 * Builds a new ListFragment.ViewModelFactory on each get() from the current results of three
 * providers: an item service, a page view and a feed state. Any caching comes from the providers
 * it holds or from a wrapper placed around this one.
 */
package app.ads.presenter;

import app.news.page.state.model.common.FeedState;

public final class CombinedFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DataModule.ItemService> titleProvider;
    public final javax.inject.Provider<PageContract.PageView> nameProvider;
    public final javax.inject.Provider<FeedState> stateProvider;

    public CombinedFactory(javax.inject.Provider<DataModule.ItemService> titleProvider,
                          javax.inject.Provider<PageContract.PageView> nameProvider,
                          javax.inject.Provider<FeedState> stateProvider) {
        this.titleProvider = titleProvider;
        this.nameProvider = nameProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        return new ListFragment.ViewModelFactory(titleProvider.get(), nameProvider.get(), stateProvider.get());
    }
}
