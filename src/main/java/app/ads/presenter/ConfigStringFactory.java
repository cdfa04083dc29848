/*
 * Provides the message of the given ErrorInfo, read afresh on each get(), and throws
 * NullPointerException when that message is null.
 */
package app.ads.presenter;

import java.util.Objects;

import common.text.codec.TextCipher;

public final class ConfigStringFactory implements javax.inject.Provider {
    public final ErrorInfo source;

    public ConfigStringFactory(ErrorInfo source) {
        this.source = source;
    }

    @Override
    public Object get() {
        String result = source.message;
        return Objects.requireNonNull(result, TextCipher.decode(new byte[]{}, 192));
    }
}
