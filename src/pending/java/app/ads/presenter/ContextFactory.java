package app.ads.presenter;

import android.content.Context;

import java.util.Objects;

import support.text.StringDecoder;

public final class ContextFactory implements o0Oo0O00.oOOOO0o0.oOOOO0o0 {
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
