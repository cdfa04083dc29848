package ad.cpu.feed;

import android.content.Context;

import app.model.parcel.DisplayItem;

/** The content SDK's news source; its items' views report their interactions to an InteractionCallback. */
public final class BaiduCpuProvider {

    public static final class InteractionCallback {
        public final Context context;
        public final String source;
        public final DisplayItem item;

        public InteractionCallback(Context context, String source, DisplayItem item) {
            this.context = context;
            this.source = source;
            this.item = item;
        }
    }
}
