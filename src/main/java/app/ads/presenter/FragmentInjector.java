/*
 * Wires a ListFragment from a CoreComponent and a TabsStub. ApiResponse2 supplies a string that
 * feeds a cached ItemRepository, and ApiConfig supplies the feed state. The page view comes from
 * the TabsStub through a cached ModuleProvideFactory. A cached CombinedFactory joins the
 * repository, view and state into the view model factory, and injectMembers sets both fragment
 * fields from these cached providers.
 */
package app.ads.presenter;

import app.news.page.state.model.common.FeedState;

public final class FragmentInjector extends BaseTabsCallback {
    public javax.inject.Provider<ItemRepository> titleProvider;
    public javax.inject.Provider<PageContract.PageView> serviceProvider;
    public javax.inject.Provider<ListFragment.ViewModelFactory> injectorProvider;
    public javax.inject.Provider<FeedState> contextProvider;
    public javax.inject.Provider<String> nameProvider;

    public FragmentInjector(
            CoreComponent component, TabsStub module,
            FragmentInjectorAccess access) {
        ApiResponse2 responseFactory = new ApiResponse2(component);
        nameProvider = responseFactory;
        javax.inject.Provider itemFactory = new ItemRepositoryFactory(responseFactory);
        // each provider is wrapped in a caching one unless it already is one
        titleProvider = !(itemFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(itemFactory) : itemFactory;
        DefaultInstanceFactory instanceFactory = DefaultInstanceFactory.InstanceHolder.INSTANCE;
        javax.inject.Provider viewFactory = new ModuleProvideFactory(module,
                instanceFactory);
        if (!(viewFactory instanceof dagger.internal.DoubleCheck)) {
            viewFactory = dagger.internal.DoubleCheck.provider(viewFactory);
        }
        serviceProvider = viewFactory;
        ApiConfig configFactory = new ApiConfig(component);
        contextProvider = configFactory;
        // The raw cast lets the cached ItemRepository provider fill the ItemService slot, and the
        // page view passed here is the same cached provider assigned to serviceProvider, so the
        // fragment's presenter and the view model factory share one instance.
        javax.inject.Provider combinedFactory = new CombinedFactory((javax.inject.Provider) titleProvider, viewFactory, configFactory);
        injectorProvider = !(combinedFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(combinedFactory) : combinedFactory;
    }

    @Override
    public void injectMembers(ListFragment target) {
        target.factory = injectorProvider.get();
        target.presenter = serviceProvider.get();
    }
}
