/*
 * Takes a ScreenViews bundle and registers its anchor, primary views and secondary views with the
 * stored CPU ad data. The interaction callback is a BaiduCpuProvider.InteractionCallback built
 * from the anchor's context, the bundle's name and the stored display item, so the item and the
 * source name travel with every interaction.
 */
package ad.cpu.feed;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.model.parcel.DisplayItem;
import app.model.parcel.ScreenViews;
import app.ui.adapt.model.Consumer;
import app.util.text.codec.bytes.ByteStringDecoder;
import runtime.jvm.check.Preconditions;
import support.text.StringDecoder;

public final class CpuDataRegisterConsumer implements Consumer {
    public final IBasicCPUData cpuData;
    public final DisplayItem adData;

    @Override
    public final void accept(Object obj) {
        IBasicCPUData cpuData = this.cpuData;
        DisplayItem displayItem = this.adData;
        // The cast assumes the consumer is only fed ScreenViews objects.
        ScreenViews it = (ScreenViews) obj;
        Preconditions.checkNotNullParameter(cpuData, ByteStringDecoder.decode(new byte[]{}, 186));
        Preconditions.checkNotNullParameter(displayItem, ByteStringDecoder.decode(new byte[]{}, 40));
        View view = it.getAnchor();
        List<View> list = it.getPrimaryViews();
        List<View> list2 = it.getSecondaryViews();
        // The context comes from the anchor view and is checked for null before it is used to
        // build the callback.
        Context context = view.getContext();
        Preconditions.checkNotNullValue(context, StringDecoder.decode(new byte[]{}, 213));
        String source = it.getName();
        cpuData.registerViewForInteraction(view, list, list2, new BaiduCpuProvider.InteractionCallback(context, source, displayItem));
    }

    public CpuDataRegisterConsumer(IBasicCPUData cpuData, DisplayItem adData) {
        this.cpuData = cpuData;
        this.adData = adData;
    }
}
