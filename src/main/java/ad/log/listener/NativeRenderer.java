/*
 * Adapts a two-argument ResultCallback event into a call on the held NativeData, which receives
 * the container and the list together with new layout parameters.
 */
package ad.log.listener;

import app.ad.core.feed.nativead.AdViewModel;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import runtime.jvm.internal.Preconditions;

import app.ui.adapt.model.ResultCallback;
import app.util.text.codec.bytes.ByteStringDecoder;

public final class NativeRenderer implements ResultCallback {
    public final NativeData nativeData;

    public NativeRenderer(NativeData nativeData) {
        this.nativeData = nativeData;
    }

    @Override
    public final void onEvent(Object container, Object texts) {
        NativeData nativeInfo = this.nativeData;
        // The casts throw ClassCastException if the event does not carry a ViewGroup and a List.
        ViewGroup container2 = (ViewGroup) container;
        List textInfos = (List) texts;
        int i = AdViewModel.DEFAULT_INT;
        Preconditions.checkParameterNotNull(nativeInfo, ByteStringDecoder.decode(new byte[0], 209));
        // -1 is MATCH_PARENT, so the parameters fill the container in both dimensions.
        nativeInfo.oOO00(container2, textInfos, new FrameLayout.LayoutParams(-1, -1));
    }
}
