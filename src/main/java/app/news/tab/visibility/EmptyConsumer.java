/*
 * Consumer whose accept only casts its argument to an ad slot and otherwise has no effect; a
 * shared instance is exposed as INSTANCE.
 */
package app.news.tab.visibility;

import app.ad.holder.AdSlot;
import app.ui.adapt.model.Consumer;

public final class EmptyConsumer implements Consumer {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(Object obj) {
        // A non-null argument that is not an AdSlot throws ClassCastException here.
        AdSlot adSlot = (AdSlot) obj;
        int i = WebViewModel.DEFAULT_PROGRESS;
    }
}
