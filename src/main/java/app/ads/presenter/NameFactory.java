/*
 * Provides the name of the given ErrorInfo, read on each get(), and throws NullPointerException
 * when the name is null.
 */
package app.ads.presenter;

import java.util.Objects;

import common.text.codec.TextCipher;

public final class NameFactory implements javax.inject.Provider {
    public final ErrorInfo source;

    public NameFactory(ErrorInfo source) {
        this.source = source;
    }

    @Override
    public Object get() {
        String result = source.name;
        return Objects.requireNonNull(result, TextCipher.decode(new byte[]{}, 185));
    }
}
