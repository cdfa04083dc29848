package app.ads.presenter;

import app.news.page.state.model.common.FeedState;

public final class TargetInjector extends MutableState {
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<ItemRepository> listProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<PageContract.PageView> settingsProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<ListFragment.ViewModelFactory> injectorProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<FeedState> stateProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<String> stringProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<ServiceObject> objectProvider;

    public TargetInjector(CoreComponent component, ServiceModule module,
                          TargetInjectorAccess access) {
        ApiResponse2 responseFactory = new ApiResponse2(component);
        stringProvider = responseFactory;
        o0Oo0O00.oOOOO0o0.oOOOO0o0 itemFactory = new ItemRepositoryFactory(responseFactory);
        Object uninitialized = oOoOoo0o.oOOOO0o0.oOOOO0o0.oo0OoOoO;
        // each provider is wrapped in a caching one unless it already is one
        listProvider = !(itemFactory instanceof oOoOoo0o.oOOOO0o0.oOOOO0o0) ? new oOoOoo0o.oOOOO0o0.oOOOO0o0(itemFactory) : itemFactory;
        ServiceObjectFactory serviceObjectFactory = new ServiceObjectFactory(stringProvider);
        objectProvider = serviceObjectFactory;
        o0Oo0O00.oOOOO0o0.oOOOO0o0 settingsFactory = new ServiceFactory(module, serviceObjectFactory);
        if (!(settingsFactory instanceof oOoOoo0o.oOOOO0o0.oOOOO0o0)) {
            settingsFactory = new oOoOoo0o.oOOOO0o0.oOOOO0o0(settingsFactory);
        }
        settingsProvider = settingsFactory;
        ApiConfig configFactory = new ApiConfig(component);
        stateProvider = configFactory;
        o0Oo0O00.oOOOO0o0.oOOOO0o0 combinedFactory = new CombinedFactory((o0Oo0O00.oOOOO0o0.oOOOO0o0) listProvider, settingsFactory, configFactory);
        injectorProvider = !(combinedFactory instanceof oOoOoo0o.oOOOO0o0.oOOOO0o0) ? new oOoOoo0o.oOOOO0o0.oOOOO0o0(combinedFactory) : combinedFactory;
    }

    @Override
    public void injectMembers(ListFragment target) {
        target.factory = injectorProvider.get();
        target.presenter = settingsProvider.get();
    }
}
