/*
 * Turns a view click into a call to the held AdEventListener's onClick, always passing null as its
 * argument. If the listener is null, the click does nothing.
 */
package ad.log.listener;

import app.ad.core.feed.nativead.AdViewModel;
import android.view.View;

import ad.timeout.callback.AdEventListener;

public final class NativeClickListener implements View.OnClickListener {
    public final AdEventListener target;

    public NativeClickListener(AdEventListener adEventListener) {
        this.target = adEventListener;
    }

    @Override
    public final void onClick(View view) {
        AdEventListener adEventListener = this.target;
        int i = AdViewModel.DEFAULT_INT;
        if (adEventListener != null) {
            adEventListener.onClick(null);
        }
    }
}
