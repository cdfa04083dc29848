// Stand-in for the ad aggregator SDK's native-ad bridge: the native data of a loaded ad, by its ADParam. With no
// network a loaded ad's native data carries no content (see NativeData); removing it forgets it.
package app.sdk.bridge.nativead;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.HashMap;
import java.util.Map;

public class AdDelegate {
    private static final AdDelegate INSTANCE = new AdDelegate();

    private final Map<ADParam, NativeData> data = new HashMap<>();

    public static AdDelegate getInstance() {
        return INSTANCE;
    }

    public synchronized NativeData getNativeData(ADParam param) {
        NativeData nativeData = data.get(param);
        if (nativeData == null) {
            nativeData = new NativeData();
            data.put(param, nativeData);
        }
        return nativeData;
    }

    public synchronized void removeNativeData(ADParam param) {
        data.remove(param);
    }
}
