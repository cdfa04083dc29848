package app.ads.presenter;

import java.util.Objects;

import support.text.StringDecoder;
import common.text.codec.TextCipher;

public final class ServiceFactory implements o0Oo0O00.oOOOO0o0.oOOOO0o0 {
    public final ServiceModule module;
    public final o0Oo0O00.oOOOO0o0.oOOOO0o0<ServiceObject> provider;

    public ServiceFactory(ServiceModule module, o0Oo0O00.oOOOO0o0.oOOOO0o0<ServiceObject> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ServiceModule module = this.module;
        ServiceObject result = provider.get();
        Objects.requireNonNull(module);
        oooo000o.ooOoooOO.o0O00000.oooOOooO.oOO00(result, TextCipher.decode(new byte[]{}, 157));
        StringDecoder.decode(new byte[]{}, 48);
        return result;
    }
}
