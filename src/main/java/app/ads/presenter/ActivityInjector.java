/*
 * Builds a provider graph from an ErrorInfo and a TabsStub, then uses it to fill a ListFragment's
 * factory and presenter fields. The name, context, title and state providers read ErrorInfo on
 * every call. The feed, page view and view-model-factory providers are wrapped so that each
 * creates its object once and returns that same object afterwards. The constructor must finish
 * before injectMembers runs, because injectMembers only reads the providers it sets up.
 */
package app.ads.presenter;

import android.content.Context;

import app.cpu.ad.view.binding.DefaultCpuFeed;
import app.ads.cpu.feed.presenter.binding.DefaultCpuFeedFactory;
import app.news.page.state.model.common.FeedState;

public final class ActivityInjector extends BaseTabsAdapterCallback {

    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<String> titleProvider;
    public javax.inject.Provider<DefaultCpuFeed> serviceProvider;
    public javax.inject.Provider<String> nameProvider;
    public javax.inject.Provider<FeedState> stateProvider;
    public javax.inject.Provider<PageContract.PageView> viewProvider;
    public javax.inject.Provider<ListFragment.ViewModelFactory> injectorProvider;

    public ActivityInjector(
            ErrorInfo module, TabsStub apiModule, ActivityInjectorAccess access) {
        NameFactory nameFactory = new NameFactory(module);
        nameProvider = nameFactory;
        ContextFactory contextFactory = new ContextFactory(module);
        contextProvider = contextFactory;
        ConfigStringFactory titleFactory = new ConfigStringFactory(module);
        titleProvider = titleFactory;
        // The feed factory gets the raw name, context and title factories, but because the feed is
        // cached below, they are read only when the first feed is built.
        javax.inject.Provider feedFactory = new DefaultCpuFeedFactory(nameFactory, contextFactory, titleFactory);
        // each provider is wrapped in a caching one unless it already is one
        serviceProvider = !(feedFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(feedFactory) : feedFactory;
        DefaultInstanceFactory instanceFactory = DefaultInstanceFactory.InstanceHolder.INSTANCE;
        javax.inject.Provider viewFactory = new ModuleProvideFactory(apiModule, instanceFactory);
        if (!(viewFactory instanceof dagger.internal.DoubleCheck)) {
            viewFactory = dagger.internal.DoubleCheck.provider(viewFactory);
        }
        viewProvider = viewFactory;
        ErrorInfoStateFactory stateFactory = new ErrorInfoStateFactory(module);
        stateProvider = stateFactory;
        // The raw cast lets the feed provider fill the slot where CombinedFactory expects an
        // ItemService provider, and serviceProvider and viewFactory must already be set because
        // both are passed in here.
        javax.inject.Provider combinedFactory = new CombinedFactory((javax.inject.Provider) serviceProvider, viewFactory, stateFactory);
        injectorProvider = !(combinedFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(combinedFactory) : combinedFactory;
    }

    @Override
    public void injectMembers(ListFragment target) {
        target.factory = injectorProvider.get();
        // Because viewFactory is cached, this presenter is the same PageView instance that
        // CombinedFactory passed into the view model factory.
        target.presenter = viewProvider.get();
    }
}
