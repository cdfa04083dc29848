/*
 * Provides the Context obtained through the given ErrorInfo's kind on each get(), and throws
 * NullPointerException if that call yields null.
 */
package app.ads.presenter;

import android.content.Context;

import java.util.Objects;

import support.text.StringDecoder;

public final class ContextFactory implements javax.inject.Provider {
    public final ErrorInfo source;

    public ContextFactory(ErrorInfo source) {
        this.source = source;
    }

    @Override
    public Object get() {
        Context result = source.kind.getContext();
        return Objects.requireNonNull(result, StringDecoder.decode(new byte[]{}, 20));
    }
}
