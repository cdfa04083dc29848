/*
 * Hosts a pull-to-refresh list of live cards and live ads with a header row, driven by a
 * LiveCardPresenter that calls back into onDataLoaded with each refreshed or loaded page.
 * initViews wires the list, refresh and load-more views and the exposure tracker, and sets
 * viewInitialized, which onResume checks before it starts the first refresh. Three maps keyed by
 * adapter position (start time, longest duration, group id) are filled by recordExposure when a
 * row appears, read by reportExposure when it disappears to send "client_show" events, and cleared
 * on every pause. A shared error/update toast is restyled per message and hidden by a delayed
 * Runnable on the main-thread handler.
 */
package app.livecard.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView;
import com.bytedance.sdk.dp.core.view.DPLoadingView;
import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView;
import com.bytedance.sdk.dp.core.view.news.DPNewsLoadMoreView;
import com.bytedance.sdk.dp.core.view.news.DPNewsRefreshView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.ad.AdData;
import app.core.ad.AdInfo;
import app.core.ad.AdManager;
import app.core.adapter.LiveCardAdapter;
import app.core.adapter.LiveCardDiffCallback;
import app.core.applog.EventBuilder;
import app.core.base.MessageFormatter;
import app.core.base.Presenter;
import app.core.bus.MediaEvent;
import app.core.bus.MediaEventListener;
import app.core.bus.MediaEventManager;
import app.core.decoration.DividerDecoration;
import app.core.event.SdkInitEvent;
import app.core.holder.AdCardHolder;
import app.core.holder.AdHolder;
import app.core.holder.LiveCardHeaderHolder;
import app.core.log.AdTracker;
import app.core.model.AdCreativeInfo;
import app.core.multitype.BaseViewHolder;
import app.core.multitype.ViewHolderRegistry;
import app.core.theme.ThemeConfig;
import app.core.utils.AdLogger;
import app.core.utils.DimensionUtils;
import app.core.utils.ImageSizeConfig;
import app.core.utils.LruCache;
import app.core.utils.MainHandler;
import app.livecard.widget.recycler.ExposureTracker;
import app.livecard.widget.recycler.ScrollListener;

/**
 * Serves as the LiveCardView the presenter drives and as the callback target of its own
 * MainHandler; handleMessage is empty, so the handler only runs the Runnables posted to it.
 */
public class LiveCardFragment extends MessageFormatter implements LiveCardView, MainHandler.Lazys {

    public RelativeLayout errorToastLayout;
    public Button errorToastText;
    public DPRefreshLayout refreshLayout;
    public DPNewsLoadMoreView loadMoreView;
    public DPNewsRefreshView refreshView;
    public LiveCardRecyclerView recyclerView;
    public DPNewsErrorView errorView;
    public DPLoadingView loadingView;
    /**
     * Guards the exposure loops so the visible range is recorded once per resume and reported once
     * per pause; initData also checks it before building the ad slot.
     */
    public boolean isResumed = false;
    /**
     * Makes onResume call refreshData only once, on the first resume that has network; later
     * resumes resume playback instead.
     */
    public boolean hasRefreshed = false;
    /**
     * Set as the last step of initViews; onResume touches the views only after this is true.
     */
    public boolean viewInitialized = false;
    public GradientDrawable toastBackground;
    /**
     * Position to exposure start time in ms; 0 means no timer is running for that position.
     */
    public Map<Integer, Long> exposeStartTimes = new HashMap<>();
    /**
     * Position to the longest duration reported so far, sent as max_duration.
     */
    public Map<Integer, Long> maxDurations = new HashMap<>();
    /**
     * Position to the group id read from the row's AdCreativeInfo tag; a missing entry makes
     * reportExposure log instead of sending.
     */
    public Map<Integer, Long> groupIds = new HashMap<>();
    public DPWidgetLiveCardParams params;
    public AdInfo adSlot;
    /**
     * Bounded to 30 entries and handed to every AdHolder, so all ad rows share one cache.
     */
    public LruCache<AdHolder, AdData> adCache = new LruCache<>(30);
    public LinearLayoutManager layoutManager;
    public LiveCardAdapter adapter;
    public MainHandler handler = new MainHandler(Looper.getMainLooper(), this);
    /**
     * Registered in initData and removed in onDetach; on an SdkInitEvent it asks the presenter to
     * run its post-init refresh.
     */
    public MediaEventListener lifecycleListener = new MediaEventListener() {
        @Override
        public void onMediaEvent(MediaEvent mediaEvent) {
            if (mediaEvent instanceof SdkInitEvent) {
                if (presenter != null) {
                    ((LiveCardPresenter) presenter).loadRefreshAfterInit();
                }
            }
        }
    };

    public LiveCardLogger statLogger;
    public AdTracker adTracker;
    /**
     * An empty anonymous callback handed to each AdHolder.
     */
    public LiveAdCallback apiResponse = new LiveAdCallback() {
    };

    @Override
    public void initViews(View rootView) {
        errorToastLayout = (RelativeLayout) findViewById(R.id.ttdp_live_error_toast_layout);
        errorToastText = (Button) findViewById(R.id.ttdp_live_error_toast_text);
        refreshLayout = (DPRefreshLayout) findViewById(R.id.ttdp_live_card_refresh_layout);
        recyclerView = (LiveCardRecyclerView) findViewById(R.id.ttdp_live_card_rv);
        errorView = (DPNewsErrorView) findViewById(R.id.ttdp_live_error_view);
        loadingView = (DPLoadingView) findViewById(R.id.ttdp_live_loading_view);
        // The toast button's background must be a GradientDrawable; later colour changes edit it
        // in place.
        toastBackground = (GradientDrawable) errorToastText.getBackground();

        // Pull-to-refresh and its header view exist only with mShowRefreshAnim; setToastVisible
        // checks the same flag.
        if (params != null && params.mShowRefreshAnim) {
            refreshLayout.setOnRefreshListener(new DPRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    ((LiveCardPresenter) presenter).refreshData();
                }

            });
            refreshView = (DPNewsRefreshView) LayoutInflater.from(getContext()).inflate(R.layout.ttdp_news_refresh_view, refreshLayout, false);
            refreshLayout.setRefreshView(refreshView);
        }


        // Load-more is wired unconditionally, unlike pull-to-refresh.
        loadMoreView = (DPNewsLoadMoreView) LayoutInflater.from(getContext()).inflate(R.layout.ttdp_news_loadmore_view, refreshLayout, false);
        refreshLayout.setLoadView(loadMoreView);
        refreshLayout.setOnLoadListener(new DPRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                ((LiveCardPresenter) presenter).loadMore();
            }

        });

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        DividerDecoration dividerDecoration = new DividerDecoration(LinearLayout.VERTICAL);
        dividerDecoration.spacing = DimensionUtils.dp(3.0F);
        dividerDecoration.setColor(getResources().getColor(R.color.ttdp_white_color));
        recyclerView.addItemDecoration(dividerDecoration);

        // Picks the holder from the item type: live-card creatives, live-ad creatives and the
        // header each get their own holder, and any other item gets null.
        ViewHolderRegistry registry = new ViewHolderRegistry() {
            @Override
            public BaseViewHolder createHolder(Object data) {
                if (data instanceof AdCreativeInfo) {
                    AdCreativeInfo info = (AdCreativeInfo) data;
                    if (info.isLiveCard()) {
                        return new AdCardHolder(info, recyclerView);
                    } else if (info.isLiveAd()) {
                        return new AdHolder(info, params, adSlot, adCache, apiResponse);
                    }
                } else if (data instanceof LiveCardHeader) {
                    return new LiveCardHeaderHolder((LiveCardHeader) data);
                }
                return null;
            }
        };
        adapter = new LiveCardAdapter(registry);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemViewCacheSize(10);

        // Starts a timer when a row becomes visible and reports it when the row is hidden, by
        // adapter position.
        new ExposureTracker().attach(recyclerView, new ExposureTracker.Callback() {
            @Override
            public void onVisibilityChanged(boolean visible, int index) {
                if (visible) {
                    recordExposure(index);
                } else {
                    reportExposure(index);
                }
            }
        });
        // Besides the scroll-top listener and ad-tracker scroll notifications, triggers loadMore
        // through the presenter, with a preload count of 3.
        recyclerView.addOnScrollListener(new ScrollListener() {
            @Override
            public void onScrollTop() {
                if (params != null && params.mListener != null) {
                    params.mListener.onDPLiveCardScrollTop(null);
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                ((LiveCardPresenter) presenter).loadMore();
            }

            @Override
            public void onScrollChanged() {
                if (adTracker != null) {
                    adTracker.onScroll(params.mScene);
                }
            }

            @Override
            public int getPreloadCount() {
                return 3;
            }
        });

        // With network, retry refreshes and hides the error view; without it, the error toast
        // shows and is hidden 1.5 s later.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ImageSizeConfig.isNetworkAvailable(getContext())) {
                    if (presenter != null) {
                        ((LiveCardPresenter) presenter).refreshData();
                        errorView.setVisibility(View.GONE);
                    }
                } else {
                    showErrorToast();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setToastVisible(false);
                        }
                    }, 1500L);
                }
            }
        });

        viewInitialized = true;
    }

    /**
     * Starts a timer only if none is running, so repeated visibility callbacks keep the original
     * start time. The group id is captured once, from the row's tag; if the row isn't laid out
     * yet, it stays absent.
     */
    public final void recordExposure(int index) {
        Long startTime = exposeStartTimes.get(index);
        if (startTime == null || startTime == 0) {
            exposeStartTimes.put(index, System.currentTimeMillis());
        }
        if (groupIds.get(index) == null) {
            if (layoutManager != null) {
                View row = layoutManager.findViewByPosition(index);
                if (row != null) {
                    Object tag = row.getTag();
                    if (tag instanceof AdCreativeInfo) {
                        AdCreativeInfo info = (AdCreativeInfo) tag;
                        groupIds.put(index, info.groupId);
                    }
                }
            }
        }
    }

    /**
     * Measures how long the row at index was visible and, past one second, sends a client_show
     * event. Example: start at 10,000 ms and hide at 12,500 ms gives duration 2,500; with an
     * earlier max of 1,800, max becomes 2,500 and both are sent.
     */
    public final void reportExposure(int index) {

        Long startTime = exposeStartTimes.get(index);
        // A row hidden before any start was recorded gets a start of now, so its duration is near
        // 0 and nothing is sent.
        if (startTime == null || startTime == 0) {
            startTime = System.currentTimeMillis();
            exposeStartTimes.put(index, startTime);
        }
        long duration = System.currentTimeMillis() - startTime;
        Long maxDuration = maxDurations.get(index);
        // The first report for a position seeds the max with the current duration, even if it is
        // 1,000 ms or less.
        if (maxDuration == null) {
            maxDuration = duration;
            maxDurations.put(index, maxDuration);
        }
        // At 1,000 ms or less the start time is not reset, so the timer keeps running and the next
        // report measures from the original start.
        if (duration > 1000L) {
            maxDuration = Math.max(duration, maxDuration);
            maxDurations.put(index, maxDuration);
            Long groupId = groupIds.get(index);
            // Both a missing id and 0 become -1, which the next check logs instead of sending.
            long showGroupId = (groupId != null && groupId != 0L) ? groupId : -1L;
            String scene = params == null ? "" : params.mScene;
            // Items without a known group id are logged locally instead of being reported.
            if (showGroupId == -1L) {
                AdLogger.d("LiveCardLog", "live card list show groupId exception", null);
            } else {
                EventBuilder event = new EventBuilder("saas_live_square_sati", "client_show", scene, null);
                event.putString("category_name", "saas_live_square_sati");
                event.putLong("group_id", showGroupId);
                event.putLong("duration", duration);
                event.putLong("max_duration", maxDuration);
                event.putLong("from_gid", 0L);
                event.send();
            }
            // Resetting to 0 marks the timer stopped so the next recordExposure starts a fresh
            // one.
            exposeStartTimes.put(index, 0L);
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_live_card;
    }

    /**
     * Registers the SDK listener and creates the logger and ad tracker; failures while creating
     * them are only logged. Unless skipped below, it then builds the ad slot and requests ads.
     */
    @Override
    public void initData(Bundle bundle) {
        MediaEventManager.getInstance().addListener(lifecycleListener);
        try {
            statLogger = new LiveCardLogger();
            if (adTracker == null) {
                adTracker = new AdTracker(context, "saas_live_square_sati", " live_ad_feed_card", null);
            }
        } catch (Throwable t) {
            AdLogger.d("DPLiveCardFragment", "news log error: category", null);
        }
        // When this returns early, adSlot stays null and createPresenter builds its own slot
        // instead.
        if (!isResumed && getPages() != null) {
            return;
        }
        String codeId = params == null ? "" : params.mLiveCardCodeId;
        // The params hash code is the ad key; destroy removes ads by the same value.
        int adId = params == null ? 0 : params.hashCode();
        int padding = params == null ? 0 : params.mPadding;
        String scene = params == null ? "" : params.mScene;
        AdInfo adInfo = new AdInfo(scene);
        adInfo.codeId = codeId;
        adInfo.extra = null;
        adInfo.adId = adId;
        adInfo.category = "saas_live_square_sati";
        DimensionUtils.setImageSize(ImageSizeConfig.CONFIG_DEFAULT);
        // Width in dp minus padding on both sides: if px2dp yields 360 and mPadding is 10, width
        // is 340.
        adInfo.width = DimensionUtils.px2dp(DimensionUtils.screenWidth) - padding * 2;
        adInfo.type = 0;
        adInfo.count = 2;
        adSlot = adInfo;
        AdManager.getInstance().loadAd(2, adSlot, params == null ? null : params.mAdListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only on the transition into resumed; when the list is empty both positions are
        // RecyclerView.NO_POSITION (-1) and the loop runs once for -1.
        if (!isResumed && layoutManager != null) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; ++i) {
                recordExposure(i);
            }
        }
        isResumed = true;

        // The first resume with network refreshes and hides the error view; without network it
        // shows the error view instead of the loading view.
        if (viewInitialized) {
            if (presenter != null && !hasRefreshed) {
                if (!ImageSizeConfig.isNetworkAvailable(getContext())) {
                    errorView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                } else {
                    errorView.setVisibility(View.GONE);
                    ((LiveCardPresenter) presenter).refreshData();
                    hasRefreshed = true;
                }
            } else {
                // Once a refresh has been triggered, resuming continues playback at the
                // recyclerView's recorded play position.
                recyclerView.resumePlay(recyclerView.playPosition);
            }
        }

        if (adTracker != null) {
            adTracker.onShow(params.mScene);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports every visible row before the maps are cleared, so durations shown until the
        // pause are still sent.
        if (isResumed && layoutManager != null) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; ++i) {
                reportExposure(i);
            }
        }
        // Clearing all three maps means the next resume starts new timers and re-reads group ids.
        groupIds.clear();
        exposeStartTimes.clear();
        maxDurations.clear();

        isResumed = false;

        if (recyclerView != null) {
            recyclerView.setRefreshing(recyclerView.playPosition, true);
        }

        if (adTracker != null) {
            adTracker.onHide();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        MediaEventManager eventManager = MediaEventManager.getInstance();
        try {
            // Removes the listener directly from the manager's list; any exception there is
            // swallowed.
            eventManager.listeners.remove(lifecycleListener);
        } catch (Throwable ignored) {
            // Removal failures are ignored.
        }
    }

    @Override
    public void reloadData() {
        recyclerView.setRefreshing(recyclerView.playPosition, true);
    }

    @Override
    public void refresh() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((LiveCardPresenter) presenter).refreshData();
        }
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List datas) {

        if (isRefresh) {
            recyclerView.setRefreshing(recyclerView.playPosition, false);

            recyclerView.setInit(true);

            if (params != null && params.mListener != null) {
                try {
                    params.mListener.onDPRefreshFinish();
                    AdLogger.d("DPLiveCardFragment", "onDPRefreshFinish", null);
                } catch (Throwable t) {
                    AdLogger.e("DPLiveCardFragment", "error occurred: IDPNewsListener.onDPRefreshFinish()", t);
                }
            }


            if (datas == null) {
                if (!ImageSizeConfig.isNetworkAvailable(getContext())) {
                    showErrorToast();
                } else {
                    showNoUpdateToast();
                }
            } else if (datas.isEmpty()) {
                showNoUpdateToast();
            } else {
                if (datas.isEmpty()) {
                    showNoUpdateToast();
                }
                // The count is the page size without the header, e.g. 8 new items gives a toast
                // formatted with 8.
                errorToastText.setText(String.format(getResources().getString(R.string.ttdp_news_update_toast_text_for_recommendation), datas.size()));
                errorToastText.setLayoutParams(new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.ttdp_news_update_toast_width), (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
                errorToastText.setTextColor(Color.parseColor(ThemeConfig.getInstance().getTextColor()));
                toastBackground.setColor(Color.parseColor(ThemeConfig.getInstance().getBgColor()));
                setToastVisible(true);
            }
        } else {
            if (!ImageSizeConfig.isNetworkAvailable(getContext())) {
                showErrorToast();
            }
        }

        // Stops both the refresh and the load-more spinners, whichever started this load.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);

        // Hides whichever toast was shown 1.5 s later; the Runnable is posted even when no toast
        // was shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setToastVisible(false);
            }
        }, 1500L);


        loadingView.setVisibility(View.GONE);

        // A null or empty page leaves the adapter contents unchanged.
        if (datas == null || datas.isEmpty()) {
            return;
        }

        if (isRefresh) {
            // A refresh puts a LiveCardHeader first, so the header is always at position 0 of the
            // new list.
            List<Object> data = new ArrayList<>();
            data.add(new LiveCardHeader());
            data.addAll(datas);
            LiveCardAdapter.ItemSet itemSet = adapter.buildItems(data);
            // An empty adapter takes the items directly, an empty build clears the adapter, and
            // otherwise the old and new lists are diffed.
            if (adapter.items.isEmpty()) {
                adapter.setItems(itemSet.items);
            } else if (itemSet.items.isEmpty()) {
                adapter.clearItems();
            } else {
                // Diff against the old contents before swapping them, then dispatch the changes.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LiveCardDiffCallback(adapter, itemSet));
                adapter.items.clear();
                adapter.items.addAll(itemSet.items);
                // Items and holders are replaced together so position i refers to the same entry
                // in both lists before the updates are dispatched.
                adapter.holderList.holders.clear();
                adapter.holderList.holders.addAll(itemSet.holders);
                diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
            }
        } else {
            // A load-more page goes to setItems as received, with no header added.
            adapter.setItems(datas);
        }

    }

    /**
     * Each theme colour is test-parsed first; if parsing throws, a fixed fallback colour is used
     * so the second parse cannot fail.
     */
    public final void showErrorToast() {
        errorToastText.setText(getResources().getString(R.string.ttdp_news_error_toast_text));
        errorToastText.setLayoutParams(new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.ttdp_news_error_toast_width), (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        String textColor = ThemeConfig.getInstance().toastConfig.errorTextColor;
        try {
            Color.parseColor(textColor);
        } catch (Throwable t) {
            textColor = "#f04142";
        }
        errorToastText.setTextColor(Color.parseColor(textColor));
        String bgColor = ThemeConfig.getInstance().toastConfig.errorBgColor;
        try {
            Color.parseColor(bgColor);
        } catch (Throwable t) {
            bgColor = "#fff2f2";
        }
        toastBackground.setColor(Color.parseColor(bgColor));
        setToastVisible(true);
    }

    public final void showNoUpdateToast() {
        errorToastText.setText(getResources().getString(R.string.ttdp_news_no_update_toast_text));
        errorToastText.setLayoutParams(new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.ttdp_news_no_update_toast_width), (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        errorToastText.setTextColor(Color.parseColor(ThemeConfig.getInstance().getTextColor()));
        toastBackground.setColor(Color.parseColor(ThemeConfig.getInstance().getBgColor()));
        setToastVisible(true);
    }

    /**
     * When params is non-null and mShowRefreshAnim is false the toast is always hidden, whatever
     * visible asks for.
     */
    public final void setToastVisible(boolean visible) {
        if (params == null || params.mShowRefreshAnim) {
            errorToastLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            errorToastLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public Presenter createPresenter() {
        LiveCardPresenter presenter = new LiveCardPresenter();
        presenter.params = params;
        presenter.logger = statLogger;

        if (adSlot == null && params != null) {
            String scene = params.mScene;
            AdInfo adInfo = new AdInfo(scene);
            adInfo.codeId = params.mLiveCardCodeId;
            adInfo.extra = null;
            adInfo.adId = params.hashCode();
            adInfo.category = "saas_live_square_sati";
            DimensionUtils.setImageSize(ImageSizeConfig.CONFIG_DEFAULT);
            adInfo.width = DimensionUtils.px2dp(DimensionUtils.screenWidth) - presenter.params.mPadding * 2;
            adInfo.type = 0;
            presenter.adInfo = adInfo;
        } else {
            presenter.adInfo = adSlot;
        }
        if (presenter.adInfo != null) {
            presenter.codeId = presenter.adInfo.codeId;
        }

        return presenter;
    }

    /**
     * Empty: the handler is used only for postDelayed Runnables.
     */
    @Override
    public void handleMessage(Message message) {

    }

    @Override
    public void scrollToTop() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void destroy() {
        if (params != null) {
            AdManager.getInstance().removeAds(params.hashCode());
        }
    }
}
