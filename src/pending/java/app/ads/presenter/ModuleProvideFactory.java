package app.ads.presenter;

import java.util.Objects;

import support.text.StringDecoder;

public final class ModuleProvideFactory implements o0Oo0O00.oOOOO0o0.oOOOO0o0 {
    public final ApiServiceModule module;
    public final o0Oo0O00.oOOOO0o0.oOOOO0o0<NewsStateHandler> provider;

    public ModuleProvideFactory(ApiServiceModule module, o0Oo0O00.oOOOO0o0.oOOOO0o0<NewsStateHandler> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ApiServiceModule module = this.module;
        NewsStateHandler result = provider.get();
        Objects.requireNonNull(module);
        oooo000o.ooOoooOO.o0O00000.oooOOooO.oOO00(result, StringDecoder.decode(new byte[]{}, 178));
        StringDecoder.decode(new byte[]{}, 74);
        return result;
    }
}
