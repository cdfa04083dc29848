/*
 * Reacts to an AdSlot update by mapping its status ordinal to one lifecycle callback on the stored
 * action. It passes the activity and the slot's value cast to AdLoadConfig.
 */
package app.sdk.init;

import androidx.fragment.app.FragmentActivity;

import app.model.parcel.ScreenLifecycle;
import app.ad.holder.AdSlot;
import app.ad.holder.status.AdLoadConfig;
import app.ui.adapt.model.Consumer;
import runtime.jvm.check.Preconditions;
import support.text.StringDecoder;

public final class FragmentClickHandler implements Consumer {
    public final ScreenLifecycle action;
    public final FragmentActivity activity;

    public FragmentClickHandler(ScreenLifecycle action, FragmentActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int i;
        ScreenLifecycle action = this.action;
        FragmentActivity activity = this.activity;
        AdSlot it = (AdSlot) obj;
        Preconditions.checkNotNullParameter(activity, StringDecoder.decode(new byte[] 
            {}, 236));
        // dispatch on the slot status
        i = it.status.ordinal();
        // Ordinal 3 calls onAttach, 4 calls onPause and 7 calls onSave. Every other ordinal, or a
        // null action, does nothing. For example, a status with ordinal 4 reaches only onPause.
        if (i != 3) {
            if (i != 4) {
                if (i == 7 && action != null) {
                    // Each branch casts the value to AdLoadConfig, so a value of another type
                    // fails only when one of those three ordinals arrives.
                    action.onSave(activity, (AdLoadConfig) it.value);
                }
            } else if (action != null) {
                action.onPause(activity, (AdLoadConfig) it.value);
            }
        } else if (action != null) {
            action.onAttach(activity, (AdLoadConfig) it.value);
        }
    }
}
