/*
 * Receives a Boolean result for a news item presenter, logs it, and then calls onRestore on the
 * presenter's lifecycle listener with the presenter's context and item.
 */
package ad.cpu.feed;

import app.navigation.fragment.TagProvider;
import app.model.parcel.ScreenLifecycle;
import app.log.Logger;
import app.ui.adapt.model.Consumer;
import app.util.text.codec.bytes.ByteStringDecoder;
import runtime.jvm.check.Preconditions;
import support.text.StringDecoder;

public final class BooleanResultConsumer implements Consumer {
    public final News360Impl.NewsItemPresenter target;

    public BooleanResultConsumer(News360Impl.NewsItemPresenter target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        News360Impl.NewsItemPresenter byClick = this.target;
        // The cast assumes only Boolean values arrive; any other non-null type throws
        // ClassCastException here.
        Boolean it = (Boolean) obj;
        Preconditions.checkNotNullParameter(byClick, ByteStringDecoder.decode(new byte[] {},186));
        TagProvider.UiScope.INSTANCE.info(ByteStringDecoder.decode(new byte[] {},216), Preconditions.concat(StringDecoder.decode(new byte[] {},88), it), null);
        ScreenLifecycle listener = byClick.getListener().getValue();
        // With no listener set, the result is only logged.
        if (listener != null) {
            listener.onRestore(byClick.getContext(), byClick.getNews());
        }
    }
}
