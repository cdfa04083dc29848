/*
 * Forwards an AdStatus to the host's onStatusChanged at most once for each kind of event. Each
 * group of statuses is guarded by one of the host's atomic flags. compareAndSet(false, true) lets
 * only the first call through, even across threads, and later repeats are dropped. The value given
 * to accept is ignored; the status and placement come from the constructor.
 */
package ad.timeout.callback;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import support.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapt.model.Consumer;
import app.util.text.codec.bytes.ByteStringDecoder;

public final class StatusConsumer implements Consumer {
    public final AdStatus status;
    public final AbstractAdCallback host;
    public final String placement;

    public StatusConsumer(AdStatus status, AbstractAdCallback host, String placement) {
        this.status = status;
        this.host = host;
        this.placement = placement;
    }

    @Override
    public final void accept(Object value) {
        AdStatus adStatus = this.status;
        AbstractAdCallback callback = this.host;
        String placement = this.placement;
        Intrinsics.checkParameterIsNotNull(adStatus, ByteStringDecoder.decode(new byte[0], 235));
        Intrinsics.checkParameterIsNotNull(callback, StringDecoder.decode(new byte[0], 52));
        Intrinsics.checkParameterIsNotNull(placement, StringDecoder.decode(new byte[0], 85));
        // The cases are chosen by enum ordinal, so reordering the AdStatus constants changes which
        // flag guards which status. Ordinal 0 and any ordinal above 11 match no case and produce
        // no callback.
        switch (adStatus.ordinal()) {
            case 11: {
                if (callback.dismissed.compareAndSet(false, true)) {
                    callback.onStatusChanged(adStatus, placement);
                }
                break;
            }
            // Ordinals 10 and 5 share the shown flag. Once either one is reported, the other is
            // suppressed too; 9 and 3 work the same way with the failed flag.
            case 10:
            case 5: {
                if (callback.shown.compareAndSet(false, true)) {
                    callback.onStatusChanged(adStatus, placement);
                }
                break;
            }
            case 9:
            case 3: {
                if (callback.failed.compareAndSet(false, true)) {
                    callback.onStatusChanged(adStatus, placement);
                }
                break;
            }
            case 8: {
                if (callback.rewarded.compareAndSet(false, true)) {
                    callback.onStatusChanged(adStatus, placement);
                }
                break;
            }
            case 7: {
                if (callback.clicked.compareAndSet(false, true)) {
                    callback.onStatusChanged(adStatus, placement);
                }
                break;
            }
            case 6: {
                // Ordinal 6 is not deduplicated: closed is set, but every call still reaches
                // onStatusChanged.
                callback.closed.set(true);
                callback.onStatusChanged(adStatus, placement);
                break;
            }
            case 4: {
                if (callback.loaded.compareAndSet(false, true)) {
                    callback.onStatusChanged(adStatus, placement);
                }
                break;
            }
            case 2: {
                if (callback.cancelled.compareAndSet(false, true)) {
                    callback.onStatusChanged(adStatus, placement);
                }
                break;
            }
            case 1: {
                if (callback.responded.compareAndSet(false, true)) {
                    callback.onStatusChanged(adStatus, placement);
                }
                break;
            }
        }
    }
}
