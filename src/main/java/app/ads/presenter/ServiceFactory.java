/*
 * Provides a ServiceObject from the wrapped provider after checking that the module and the object
 * are non-null, and fails if either is null. The module is only null-checked, so the result is
 * whatever the inner provider returns, uncached unless this factory is wrapped.
 */
package app.ads.presenter;

import java.util.Objects;

import support.text.StringDecoder;
import common.text.codec.TextCipher;

public final class ServiceFactory implements javax.inject.Provider {
    public final ServiceModule module;
    public final javax.inject.Provider<ServiceObject> provider;

    public ServiceFactory(ServiceModule module, javax.inject.Provider<ServiceObject> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ServiceModule module = this.module;
        ServiceObject result = provider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNull(result, TextCipher.decode(new byte[]{}, 157));
        StringDecoder.decode(new byte[]{}, 48);
        return result;
    }
}
