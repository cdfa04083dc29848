package app.ads.presenter;

import app.news.page.state.model.common.FeedState;

public final class FragmentInjector extends BaseTabsCallback {
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<ItemRepository> titleProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<PageContract.PageView> serviceProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<ListFragment.ViewModelFactory> injectorProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<FeedState> contextProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<String> nameProvider;

    public FragmentInjector(
            CoreComponent component, ApiServiceModule module,
            FragmentInjectorAccess access) {
        ApiResponse2 responseFactory = new ApiResponse2(component);
        nameProvider = responseFactory;
        o0Oo0O00.oOOOO0o0.oOOOO0o0 itemFactory = new ItemRepositoryFactory(responseFactory);
        Object uninitialized = oOoOoo0o.oOOOO0o0.oOOOO0o0.oo0OoOoO;
        // each provider is wrapped in a caching one unless it already is one
        titleProvider = !(itemFactory instanceof oOoOoo0o.oOOOO0o0.oOOOO0o0) ? new oOoOoo0o.oOOOO0o0.oOOOO0o0(itemFactory) : itemFactory;
        DefaultInstanceFactory instanceFactory = DefaultInstanceFactory.InstanceHolder.INSTANCE;
        o0Oo0O00.oOOOO0o0.oOOOO0o0 viewFactory = new ModuleProvideFactory(module,
                instanceFactory);
        if (!(viewFactory instanceof oOoOoo0o.oOOOO0o0.oOOOO0o0)) {
            viewFactory = new oOoOoo0o.oOOOO0o0.oOOOO0o0(viewFactory);
        }
        serviceProvider = viewFactory;
        ApiConfig configFactory = new ApiConfig(component);
        contextProvider = configFactory;
        o0Oo0O00.oOOOO0o0.oOOOO0o0 combinedFactory = new CombinedFactory((o0Oo0O00.oOOOO0o0.oOOOO0o0) titleProvider, viewFactory, configFactory);
        injectorProvider = !(combinedFactory instanceof oOoOoo0o.oOOOO0o0.oOOOO0o0) ? new oOoOoo0o.oOOOO0o0.oOOOO0o0(combinedFactory) : combinedFactory;
    }

    @Override
    public void injectMembers(ListFragment target) {
        target.factory = injectorProvider.get();
        target.presenter = serviceProvider.get();
    }
}
