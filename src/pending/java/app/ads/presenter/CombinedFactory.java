package app.ads.presenter;

import app.news.page.state.model.common.FeedState;

public final class CombinedFactory implements o0Oo0O00.oOOOO0o0.oOOOO0o0 {
    public final o0Oo0O00.oOOOO0o0.oOOOO0o0<DataModule.ItemService> titleProvider;
    public final o0Oo0O00.oOOOO0o0.oOOOO0o0<PageContract.PageView> nameProvider;
    public final o0Oo0O00.oOOOO0o0.oOOOO0o0<FeedState> stateProvider;

    public CombinedFactory(o0Oo0O00.oOOOO0o0.oOOOO0o0<DataModule.ItemService> titleProvider,
                          o0Oo0O00.oOOOO0o0.oOOOO0o0<PageContract.PageView> nameProvider,
                          o0Oo0O00.oOOOO0o0.oOOOO0o0<FeedState> stateProvider) {
        this.titleProvider = titleProvider;
        this.nameProvider = nameProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        return new ListFragment.ViewModelFactory(titleProvider.get(), nameProvider.get(), stateProvider.get());
    }
}
