package app.ads.presenter;

import android.content.Context;

import app.cpu.ad.view.binding.DefaultCpuFeed;
import app.ads.cpu.feed.presenter.binding.DefaultCpuFeedFactory;
import app.news.page.state.model.common.FeedState;

public final class ActivityInjector extends BaseTabsAdapterCallback {

    public o0Oo0O00.oOOOO0o0.oOOOO0o0<Context> contextProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<String> titleProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<DefaultCpuFeed> serviceProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<String> nameProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<FeedState> stateProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<PageContract.PageView> viewProvider;
    public o0Oo0O00.oOOOO0o0.oOOOO0o0<ListFragment.ViewModelFactory> injectorProvider;

    public ActivityInjector(
            ErrorInfo module, ApiServiceModule apiModule, ActivityInjectorAccess access) {
        NameFactory nameFactory = new NameFactory(module);
        nameProvider = nameFactory;
        ContextFactory contextFactory = new ContextFactory(module);
        contextProvider = contextFactory;
        ConfigStringFactory titleFactory = new ConfigStringFactory(module);
        titleProvider = titleFactory;
        o0Oo0O00.oOOOO0o0.oOOOO0o0 feedFactory = new DefaultCpuFeedFactory(nameFactory, contextFactory, titleFactory);
        Object uninitialized = oOoOoo0o.oOOOO0o0.oOOOO0o0.oo0OoOoO;
        // each provider is wrapped in a caching one unless it already is one
        serviceProvider = !(feedFactory instanceof oOoOoo0o.oOOOO0o0.oOOOO0o0) ? new oOoOoo0o.oOOOO0o0.oOOOO0o0(feedFactory) : feedFactory;
        DefaultInstanceFactory instanceFactory = DefaultInstanceFactory.InstanceHolder.INSTANCE;
        o0Oo0O00.oOOOO0o0.oOOOO0o0 viewFactory = new ModuleProvideFactory(apiModule, instanceFactory);
        if (!(viewFactory instanceof oOoOoo0o.oOOOO0o0.oOOOO0o0)) {
            viewFactory = new oOoOoo0o.oOOOO0o0.oOOOO0o0(viewFactory);
        }
        viewProvider = viewFactory;
        ErrorInfoStateFactory stateFactory = new ErrorInfoStateFactory(module);
        stateProvider = stateFactory;
        o0Oo0O00.oOOOO0o0.oOOOO0o0 combinedFactory = new CombinedFactory((o0Oo0O00.oOOOO0o0.oOOOO0o0) serviceProvider, viewFactory, stateFactory);
        injectorProvider = !(combinedFactory instanceof oOoOoo0o.oOOOO0o0.oOOOO0o0) ? new oOoOoo0o.oOOOO0o0.oOOOO0o0(combinedFactory) : combinedFactory;
    }

    @Override
    public void injectMembers(ListFragment target) {
        target.factory = injectorProvider.get();
        target.presenter = viewProvider.get();
    }
}
