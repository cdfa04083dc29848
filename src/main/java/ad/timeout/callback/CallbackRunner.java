/*
 * A Runnable that, when run, checks that the held Consumer is not null and then passes it
 * Boolean.TRUE, so it can be posted to run later.
 */
package ad.timeout.callback;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapt.model.Consumer;
import app.util.text.codec.bytes.ByteStringDecoder;

public final class CallbackRunner implements Runnable {
    public final Consumer callback;

    public CallbackRunner(Consumer consumer) {
        this.callback = consumer;
    }

    @Override
    public final void run() {
        Consumer consumer = this.callback;
        Intrinsics.checkParameterIsNotNull(consumer, ByteStringDecoder.decode(new byte[0], 210));
        consumer.accept(Boolean.TRUE);
    }
}
