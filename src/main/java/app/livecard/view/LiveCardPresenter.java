/*
 * Loads the live card list for its view. Each ad the ad manager returns for adInfo becomes one
 * live-ad creative item, the count is logged and the list goes to the view. Offline, the view gets
 * null; loaded is set only after an online load, so loadRefreshAfterInit retries.
 */
package app.livecard.view;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;

import java.util.ArrayList;
import java.util.List;

import app.core.ad.AdData;
import app.core.ad.AdInfo;
import app.core.ad.AdManager;
import app.core.base.MessageFormatter;
import app.core.base.Presenter;
import app.core.model.AdCreativeInfo;
import app.core.utils.ImageSizeConfig;

public class LiveCardPresenter extends Presenter<LiveCardView> {
    public DPWidgetLiveCardParams params;
    public LiveCardLogger logger;
    public AdInfo adInfo;
    public String codeId;
    public boolean loaded;

    public void refreshData() {
        load(true);
    }

    public void loadMore() {
        load(false);
    }

    public void loadRefreshAfterInit() {
        if (!loaded) {
            refreshData();
        }
    }

    private void load(boolean isRefresh) {
        // With no attached view there is no load, and nothing is logged either.
        if (view == null) {
            return;
        }
        List<AdCreativeInfo> items = null;
        // The view must also be a MessageFormatter to supply a context; otherwise this cast
        // throws.
        if (ImageSizeConfig.isNetworkAvailable(((MessageFormatter) view).getContext())) {
            items = new ArrayList<>();
            for (AdData ad : AdManager.getInstance().getAds(adInfo)) {
                items.add(new AdCreativeInfo(AdCreativeInfo.TYPE_LIVE_AD, 0L, ad.title));
            }
            loaded = true;
        }
        if (logger != null) {
            // An empty scene is logged when params is null, and a count of 0 when offline.
            logger.logLoad(params == null ? "" : params.mScene, isRefresh, items == null ? 0 : items.size());
        }
        view.onDataLoaded(isRefresh, items);
    }
}
