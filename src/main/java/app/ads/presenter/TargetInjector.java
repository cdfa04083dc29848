/*
 * Wires a ListFragment from a CoreComponent and a ServiceModule. ApiResponse2 supplies a string
 * that feeds both a cached ItemRepository and an uncached ServiceObjectFactory. ServiceFactory
 * turns that service object into the cached page view, and ApiConfig supplies the feed state. A
 * cached CombinedFactory joins the repository, view and state, and injectMembers copies the view
 * model factory and the page view into the fragment.
 */
package app.ads.presenter;

import app.news.page.state.model.common.FeedState;

public final class TargetInjector extends MutableState {
    public javax.inject.Provider<ItemRepository> listProvider;
    public javax.inject.Provider<PageContract.PageView> settingsProvider;
    public javax.inject.Provider<ListFragment.ViewModelFactory> injectorProvider;
    public javax.inject.Provider<FeedState> stateProvider;
    public javax.inject.Provider<String> stringProvider;
    public javax.inject.Provider<ServiceObject> objectProvider;

    public TargetInjector(CoreComponent component, ServiceModule module,
                          TargetInjectorAccess access) {
        ApiResponse2 responseFactory = new ApiResponse2(component);
        stringProvider = responseFactory;
        javax.inject.Provider itemFactory = new ItemRepositoryFactory(responseFactory);
        // each provider is wrapped in a caching one unless it already is one
        listProvider = !(itemFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(itemFactory) : itemFactory;
        // The field stringProvider, not the local factory, is passed here, so it must already be
        // assigned; the service object built from it is cached only through settingsFactory below.
        ServiceObjectFactory serviceObjectFactory = new ServiceObjectFactory(stringProvider);
        objectProvider = serviceObjectFactory;
        javax.inject.Provider settingsFactory = new ServiceFactory(module, serviceObjectFactory);
        if (!(settingsFactory instanceof dagger.internal.DoubleCheck)) {
            settingsFactory = dagger.internal.DoubleCheck.provider(settingsFactory);
        }
        settingsProvider = settingsFactory;
        ApiConfig configFactory = new ApiConfig(component);
        stateProvider = configFactory;
        javax.inject.Provider combinedFactory = new CombinedFactory((javax.inject.Provider) listProvider, settingsFactory, configFactory);
        injectorProvider = !(combinedFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(combinedFactory) : combinedFactory;
    }

    @Override
    public void injectMembers(ListFragment target) {
        target.factory = injectorProvider.get();
        // The presenter is the same cached instance that CombinedFactory used, since both read
        // settingsFactory.
        target.presenter = settingsProvider.get();
    }
}
