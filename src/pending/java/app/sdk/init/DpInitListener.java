package app.sdk.init;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.navigation.fragment.TagProvider;
import app.log.Logger;
import app.util.text.codec.bytes.ByteStringDecoder;
import runtime.jvm.check.Preconditions;

/**
 * desc   : 穿山甲 SDK 初始化监听
 */
public final class DpInitListener implements DPSdkConfig.InitListener {
    public static final DpInitListener INSTANCE = new DpInitListener();

    @Override
    public final void onInitComplete(boolean z) {
        SdkInitializer initializer = SdkInitializer.INSTANCE;
        Logger.info(TagProvider.UiScope, ByteStringDecoder.decode(new byte[] 
            {}, 203), Preconditions.concat(ByteStringDecoder.decode(new byte[] 
            {}, 27), z), null, 4, null);
        SdkInitializer.initResult.publish(z);
    }
}
