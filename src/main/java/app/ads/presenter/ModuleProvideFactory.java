/*
 * Provides the page view by taking a NewsStateHandler from the wrapped provider and returning that
 * handler itself. Before returning, it checks that the module and the handler are non-null and
 * fails if either is null; the module is only null-checked.
 */
package app.ads.presenter;

import java.util.Objects;

import support.text.StringDecoder;

public final class ModuleProvideFactory implements javax.inject.Provider {
    public final TabsStub module;
    public final javax.inject.Provider<NewsStateHandler> provider;

    public ModuleProvideFactory(TabsStub module, javax.inject.Provider<NewsStateHandler> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        TabsStub module = this.module;
        NewsStateHandler result = provider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNull(result, StringDecoder.decode(new byte[]{}, 178));
        StringDecoder.decode(new byte[]{}, 74);
        return result;
    }
}
