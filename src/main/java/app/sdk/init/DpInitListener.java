/*
 * Callback for the SDK's init completion: it logs whether init succeeded and posts that flag to
 * SdkInitializer.initResult, where other code can read the outcome.
 */
package app.sdk.init;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.navigation.fragment.TagProvider;
import app.util.text.codec.bytes.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 穿山甲 SDK 初始化监听
 */
public final class DpInitListener implements DPSdkConfig.InitListener {
    /**
     * The listener has no fields, so this one shared instance can serve every init call.
     */
    public static final DpInitListener INSTANCE = new DpInitListener();

    @Override
    public final void onInitComplete(boolean z) {
        SdkInitializer initializer = SdkInitializer.INSTANCE;
        TagProvider.UiScope.INSTANCE.info(ByteStringDecoder.decode(new byte[] 
            {}, 203), Intrinsics.stringPlus(ByteStringDecoder.decode(new byte[] 
            {}, 27), z), null);
        SdkInitializer.initResult.postValue(z);
    }
}
