/*
 * Binds one native ad into an item of a vertical draw feed and drives its video, its overlay cards
 * and its event reports. When canPlayAdSdk accepts the ad, bindVideoAd loads its URL into
 * videoPlayerView, and videoListener turns player callbacks into reports to the ad's
 * CustomizeVideo, AdEventReporter, the registered IDPAdListener and the host's DrawAdPlayListener;
 * otherwise bindAdView places the ad's own view in adFrame. Playback progress reveals the card
 * button and then the big card on a timeline, and completion can show an end card whose countdown
 * runs through playerController and playerCallback. The boolean fields shared by the lifecycle
 * methods decide which reports fire, bindData must run first because it looks up the views the
 * other methods use, and onDestroy undoes registrations and releases adData.
 */
package ad.playback.event;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.bg.s_2;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ad.content.feed.core.media.player.PlayerCallback;
import ad.content.feed.core.playback.bus.MediaEvent;
import ad.content.feed.core.playback.bus.MediaEventListener;
import ad.content.feed.core.playback.bus.MediaEventManager;
import ad.content.feed.core.playback.custom.CustomVideoAd;
import ad.content.feed.core.playback.image.ImageRequestBuilder;
import ad.content.feed.core.playback.item.AdCreativeInfo;
import ad.content.feed.core.playback.message.VideoStateEvent;
import ad.content.feed.core.playback.model.AdEventReporter;
import ad.content.feed.core.playback.model.AdInfo;
import ad.content.feed.core.playback.model.AdInfo2;
import ad.content.feed.core.playback.model.AdItemParams;
import ad.content.feed.core.playback.model.AdListenerRegistry;
import ad.content.feed.core.playback.settings.AdSdkConfig;
import ad.content.feed.core.playback.stats.AdEventData;
import ad.content.feed.core.playback.util.AdLogger;
import ad.content.feed.core.playback.util.DimensionUtils;
import ad.content.feed.core.playback.util.ImageSizeConfig;
import app.strings.builder.core.BuilderStringDecoder;

/**
 * Holder for an ad item; each instance keeps the play state of one ad between bind, attach, pause,
 * resume and destroy calls.
 */
public class DrawAdNativeHolder extends DrawItemHolder {

    /**
     * Parent of emptyView captured in onAttach, so that onResume can put emptyView back into the
     * same group.
     */
    public ViewGroup adParentLayout;
    public ViewGroup bigCardLayout;
    public DPDrawAdCommLayout commLayout;
    public ImageView playIcon;
    public DPCircleImage avatarView;
    public ImageView coverImage;
    public FrameLayout adFrame;
    public DPPlayerView videoPlayerView;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public RelativeLayout adButtonLayout;
    public LinearLayout adSourceLayout;
    public Button adButton;
    public Button bigCardButton;
    public Button overButton;
    public View adRootView;
    /**
     * First view whose class simple name is "EmptyView" in the ad's own view tree, found by
     * findEmptyView; detached in onAttach and re-added in onResume.
     */
    public View emptyView;
    public AdInfo adInfo;
    public AdInfo2 adData;
    /**
     * Set by startVideoPlayback and cleared by onPause and onAttach; onPlayStart only reports a
     * start while it is true.
     */
    public boolean videoPlaying;
    /**
     * Set by onAttach and cleared by onPlayStart; while true, a resume state change (-41) is not
     * reported as a continue.
     */
    public boolean videoDetached;
    /**
     * True once playback is treated as finished (end card action 0 or 2); it suppresses pause and
     * break reports and blocks a restart in onDetach.
     */
    public boolean completed;
    /**
     * Farthest playback position seen, in the player's progress units; used as the position for
     * pause, continue, error and break reports.
     */
    public long lastPlayPosition;
    public int adPosition;
    /**
     * Guards the one-time fade-in of the button layout in updateAdButtonAnimation; cleared by
     * resetAdState.
     */
    public boolean buttonAnimated;
    public ViewGroup smallCardLayout;
    public TextView descView;
    public TextView titleView;
    public int playPosition;
    /**
     * Marks that a pause has been reported: the pause branch and onAttach set it, and a continue
     * is reported only while it is true.
     */
    public boolean videoStarted;
    public AdCreativeInfo creative;
    public boolean destroyed;
    public boolean topBtnAnimated;
    /**
     * True from onPrepared or onPlayStart until onComplete; onDestroy reports a break only while
     * it is true.
     */
    public volatile boolean videoFinished;
    public boolean bigCardVisible;
    public boolean bigCardShown;
    public ImageView bigIconView;
    /**
     * Set by onAutoSlide before sliding to the next item, so the following slide-down end card
     * event carries ad_slidedown 1.
     */
    public boolean replayFlag;
    /**
     * Limits reportEndcardEvent to one event per showing; cleared in bindData, bindAdWithPreview
     * and onResume.
     */
    public boolean endcardReported;
    public DPWidgetDrawParams drawParams;
    public FrameLayout overLayout;
    public int drawPosition;
    /**
     * Cast to DrawLayoutUtils.DrawListener wherever it is used, so a non-null value must be of
     * that type.
     */
    public DrawHolderCallbacks.ClickDrawListener drawCallback;
    /**
     * Read by bindVideoAd to decide whether to start playback at once; onAttach clears it,
     * onDetach and onResume set it.
     */
    public boolean attached = false;
    /**
     * Tells onError whether playback had started: true gives a video error report at
     * lastPlayPosition, false a start error report.
     */
    public boolean videoStartedFlag = false;
    /**
     * Set by onPause and consumed by onDetach, which may restart playback once for each pause.
     */
    public volatile boolean paused;


    /**
     * Runs the end card countdown started in onComplete and calls back into playerCallback;
     * onPause, onDetach and onDestroy pause, resume and stop it.
     */
    public final PeriodicAdLoader playerController = new PeriodicAdLoader();
    /**
     * Receives the two end card countdown outcomes from playerController: an automatic click on
     * the end card or a slide to the next item.
     */
    public final PeriodicAdLoader.AdPlayerListener playerCallback = new PeriodicAdLoader.AdPlayerListener() {
        @Override
        public void onAutoClick() {
            // 尾帧倒计时结束后自动点击尾帧
            if (overLayout != null) {
                // Clicking overLayout runs the AdEndcardClickListener that bindAdViews sets on it,
                // so a timed click acts like a user tap.
                overLayout.performClick();
            }
        }

        @Override
        public void onAutoSlide() {
            if (drawCallback != null) {
                // Must be set before slideNext, since sliding can lead to reportEndcardEvent,
                // which reads and then clears the flag.
                replayFlag = true;
                ((DrawLayoutUtils.DrawListener) drawCallback).slideNext(true);
            }
        }
    };

    /**
     * Player callbacks for the custom video player; bindVideoAd installs it and onDestroy removes
     * it before the player is released.
     */
    public PlayerCallback videoListener = new PlayerCallback() {
        @Override
        public void onError(int i, String s, Throwable throwable) {
            // On error the cover image is shown instead, loaded at half the screen width and half
            // the screen height.
            if (adData != null && !TextUtils.isEmpty(adData.getVideoCoverUrl())) {
                coverImage.setVisibility(View.VISIBLE);

                ImageRequestBuilder builder = s_2
                        .oOOOO0o0(ImageSizeConfig.context)
                        .o0O00000(adData.getVideoCoverUrl());
                builder.configure();
                DimensionUtils.initScreen(ImageSizeConfig.context);
                int width = DimensionUtils.toSize(DimensionUtils.screenWidth / 2.0F);
                DimensionUtils.initScreen(ImageSizeConfig.context);
                int height = DimensionUtils.toSize(DimensionUtils.screenHeight / 2.0F);
                builder.options.resize(width, height);
                builder.into(coverImage, null);
            }
            if (adData != null && adData.getCustomVideo() != null) {
                // videoStartedFlag is set in onPlayStart and cleared in onAttach, so the error
                // counts as a start failure until a start has been reported.
                if (videoStartedFlag) {
                    TTFeedAd.CustomizeVideo customizeVideo = ((CustomVideoAd) adData.getCustomVideo()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoError(lastPlayPosition, i, i);
                    }
                } else {
                    TTFeedAd.CustomizeVideo customizeVideo = ((CustomVideoAd) adData.getCustomVideo()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoStartError(i, i);
                    }
                }
            }
            // The host's play listener is told about the error whether or not the ad has a custom
            // video.
            if (drawCallback != null) {
                DrawAdPlayListener adPlayListener = ((DrawLayoutUtils.DrawListener) drawCallback).getHost().adPlayListener;
                if (adPlayListener != null) {
                    adPlayListener.onAdPlayError();
                }
            }
        }

        @Override
        public void onPrepared() {
            // Marks playback as under way as soon as the player is prepared, so destroying the
            // item before its start callback still reports a break.
            videoFinished = true;
        }

        @Override
        public void onStateChanged(int state, int extra) {
            // -42: 暂停, -41: 继续播放
            if (state == -42 && !completed) {
                if (adData != null && adData.getCustomVideo() != null) {
                    ((CustomVideoAd) adData.getCustomVideo()).reportPause(lastPlayPosition);
                    notifyPlayPause();
                }
                // Records that a pause was reported, which is what lets a later -41 state report a
                // continue.
                videoStarted = true;
                if (drawCallback != null) {
                    DrawAdPlayListener adPlayListener = ((DrawLayoutUtils.DrawListener) drawCallback).getHost().adPlayListener;
                    if (adPlayListener != null) {
                        adPlayListener.onAdPlayPause();
                    }
                }
            } else if (state == -41 && videoStarted && !videoDetached) {
                if (adData != null && adData.getCustomVideo() != null) {
                    TTFeedAd.CustomizeVideo customizeVideo = ((CustomVideoAd) adData.getCustomVideo()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoContinue(lastPlayPosition);
                    }
                    notifyPlayContinue();
                    // Cleared only when the ad has a custom video, so without one a repeated -41
                    // state keeps notifying the host listener.
                    videoStarted = false;
                }
                if (drawCallback != null) {
                    DrawAdPlayListener adPlayListener = ((DrawLayoutUtils.DrawListener) drawCallback).getHost().adPlayListener;
                    if (adPlayListener != null) {
                        adPlayListener.onAdPlayContinue();
                    }
                }
            }
        }

        @Override
        public void onProgress(long pastTime) {
            if (adData != null) {
                // Despite its name, the first argument is the elapsed position; the total duration
                // decides whether the timed card reveal runs at all.
                updateAdButtonAnimation(pastTime, adData.getVideoDuration());
            }
            // Keeps the maximum, so a backward seek does not lower the position used in later
            // reports.
            if (lastPlayPosition < pastTime) {
                lastPlayPosition = pastTime;
            }
        }

        @Override
        public void onPlayStart() {
            if (drawCallback != null) {
                ((DrawLayoutUtils.DrawListener) drawCallback).onPlayerStart();
            }
            // Without a preceding startVideoPlayback (for example after onPause or onAttach
            // cleared videoPlaying), videoPlayerView.o0o0O0() is called and nothing is reported.
            if (!videoPlaying) {
                videoPlayerView.o0o0O0();
            } else {
                // 上报广告开始播放
                if (adData != null && adData.getCustomVideo() != null) {
                    TTFeedAd.CustomizeVideo customizeVideo = ((CustomVideoAd) adData.getCustomVideo()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoAutoStart();
                    }
                    notifyPlayStart();
                    if (drawCallback != null) {
                        ((DrawLayoutUtils.DrawListener) drawCallback).onAdStart(creative);
                    }
                }
                // A fresh start clears the pause, detach and completion markers, so the next
                // pause, continue and break reports are judged from this start.
                videoStarted = false;
                videoDetached = false;
                completed = false;

                // Set again here because onComplete clears it; a replay therefore makes onDestroy
                // report a break again until it completes.
                videoFinished = true;
                videoStartedFlag = true;
                if (drawCallback != null) {
                    DrawAdPlayListener adPlayListener = ((DrawLayoutUtils.DrawListener) drawCallback).getHost().adPlayListener;
                    if (adPlayListener != null) {
                        adPlayListener.onAdPlayStart();
                    }
                }
            }
        }

        @Override
        public void onComplete() {
            videoStarted = false;
            // A finished video has been reported as complete, so onDestroy reports no break until the
            // next start sets this again.
            videoFinished = false;
            if (overLayout != null) {
                // ENDCARD STYLE
                boolean endcardEnabled = AdSdkConfig.getInstance().isEndcardEnabled();
                int endcardAction = AdSdkConfig.getInstance().config.endcardType;
                // The config duration is multiplied by 1000; for example an endcardDuration of 3
                // gives 3000, while 0 or a disabled end card gives 0, which hides the overlay.
                int endcardTime = endcardEnabled ? AdSdkConfig.getInstance().config.endcardDuration * 1000 : 0;
                boolean showEndcard = endcardEnabled && endcardTime > 0;
                // The countdown actions below still run when the overlay is hidden, as long as
                // overLayout exists.
                overLayout.setVisibility(showEndcard ? View.VISIBLE : View.GONE);
                if (showEndcard) {
                    AdEventReporter reporter = AdEventReporter.getInstance();
                    AdInfo info = adInfo;
                    AdCreativeInfo item = creative;
                    String category = reporter.getCategory(info);
                    String scene = reporter.getScene(info);
                    Map params = info == null ? null : info.eventParams;
                    AdEventData eventData = new AdEventData(category, "ad_endcard_show", scene, params);
                    eventData.putString("ad_id", reporter.getAdId(info));
                    // Missing creative fields are sent as empty strings, so the event always
                    // carries the same keys.
                    eventData.putString("request_id", item != null ? item.requestId : "");
                    eventData.putString("ad_ad_id", item != null ? item.adId : "");
                    eventData.putString("ad_cid", item != null ? item.cid : "");
                    eventData.send();
                    AdLogger.print("sendEndcardShow ad id = " + info.adId);
                }
                // Action 0 uses no countdown. Actions 1 and 2 start playerController with the
                // action and the time. Action 1 leaves completed false, so a later pause is still
                // reported and onDetach may restart playback.
                if (endcardAction == 0) {
                    completed = true;
                } else if (endcardAction == 1) {
                    completed = false;
                    playerController.start(playerCallback, endcardAction, endcardTime);
                } else if (endcardAction == 2) {
                    completed = true;
                    playerController.start(playerCallback, endcardAction, endcardTime);
                }
            }
            // With the end card enabled, the big card and small card parts are hidden so they do
            // not sit over the end card.
            if (AdSdkConfig.getInstance().isEndcardEnabled()) {
                hideBigCardLayouts();
            }
            if (adData != null) {
                // Setting the position to the full duration makes any later report use the end of
                // the video.
                lastPlayPosition = adData.getVideoDuration();
                if (adData.getCustomVideo() != null) {
                    TTFeedAd.CustomizeVideo customizeVideo = ((CustomVideoAd) adData.getCustomVideo()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoFinish();
                    }
                    notifyPlayComplete();
                }
            }
            if (drawCallback != null) {
                DrawAdPlayListener adPlayListener = ((DrawLayoutUtils.DrawListener) drawCallback).getHost().adPlayListener;
                if (adPlayListener != null) {
                    adPlayListener.onAdPlayComplete();
                }
            }
        }

        @Override
        public void onSizeChanged(int width, int height) {
        }
    };

    /**
     * Keeps the feed position, ad request info, click listener and widget params; views and adData
     * are filled in later by bindData and bindAdWithPreview.
     */
    public DrawAdNativeHolder(int position, AdInfo ad, DrawHolderCallbacks.ClickDrawListener listener, DPWidgetDrawParams params) {
        drawPosition = position;
        adInfo = ad;
        drawCallback = listener;
        drawParams = params;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    @Override
    public void onDestroy() {
        // Teardown order matters: stop the countdown, drop the listeners, hide overlays, report
        // the break, then release the player and adData.
        destroyed = true;
        videoStarted = false;
        playPosition = 0;
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        playerController.stop();
        // Clearing the listener stops a countdown that fires late from clicking or sliding a
        // destroyed item.
        playerController.listener = null;
        MediaEventManager manager = MediaEventManager.getInstance();
        MediaEventListener listener = mediaEventListener;
        try {
            // Removal goes straight to the manager's listener collection, and any failure is
            // ignored so teardown always continues.
            manager.listeners.remove(listener);
        } catch (Throwable e) {

        }
        if (coverImage != null) {
            coverImage.setVisibility(View.GONE);
        }
        if (overLayout != null) {
            overLayout.setVisibility(View.GONE);
        }
        hideBigCardLayouts();
        // 若是广告已经开始播放, 上报视频播放break事件
        if (videoFinished && !completed && canPlayAdSdk(adData)) {
            // The break report needs adData, so it must come before adData is destroyed and nulled
            // below.
            if (adData != null && adData.getCustomVideo() != null) {
                TTFeedAd.CustomizeVideo customizeVideo = ((CustomVideoAd) adData.getCustomVideo()).customizeVideo;
                if (customizeVideo != null) {
                    customizeVideo.reportVideoBreak(lastPlayPosition);
                }
            }
        }

        if (videoPlayerView != null) {
            // The listener is removed before videoPlayerView.oOO00() is called, so no callback
            // reaches this holder during or after that call.
            videoPlayerView.setVideoListener(null);
            videoPlayerView.oOO00();
        }
        if (adData != null){
            // After this, canPlayAdSdk returns false and every report that needs adData is skipped
            // until a new ad is bound.
            adData.destroy();
            adData = null;
        }
        if (commLayout != null) {
            commLayout.oo0OoOoO();
        }
    }

    @Override
    public void bindActivity(Activity activity, AdInfo2.ActivityOption option) {
        if (adData != null) {
            // Does nothing when no ad has been loaded yet.
            adData.bindActivity(activity, option);
        }
    }

    @Override
    public void onPause() {
        attached = false;
        // Pausing the countdown keeps its position; onDetach resumes it when the ad can use the
        // custom player.
        playerController.pause();
        // Clearing videoPlaying makes a start callback that arrives after the pause call
        // videoPlayerView.o0o0O0() instead of reporting a start.
        videoPlaying = false;
        paused = true;
        if (videoPlayerView != null && videoPlayerView.oo0OoOo()) {
            videoPlayerView.o000Ooo0();
            playIcon.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        attached = true;
        // A new showing may report its end card event again.
        endcardReported = false;
        if (canPlayAdSdk(adData)) {
            // Custom player ads restart from here; ads that use their own view go through the
            // branch below.
            startVideoPlayback();
        } else {
            // A completed ad is rebuilt: layouts refreshed and shown, its own view re-added to
            // adFrame, and completed cleared.
            if (completed) {
                refreshAdLayout();
                if (adData != null) {
                    showAdLayouts(adData);
                }
                bindAdView(adData, adPosition);
                completed = false;
            }
            try {
                // The view is removed before it is added because addView throws when the child
                // already has a parent; this also works when onAttach already detached it.
                if (adParentLayout != null && emptyView != null) {
                    // 重新挂载 EmptyView
                    adParentLayout.removeView(emptyView);
                    adParentLayout.addView(emptyView);
                }
            } catch (Throwable e) {

            }
        }
    }

    @Override
    public void bindData(Object data, int position, View holderView) {
        creative = (AdCreativeInfo) data;
        adPosition = position;
        // Views are looked up here and the per-item flags reset; bindAdWithPreview expects these
        // view fields to be set.
        destroyed = false;
        playPosition = 0;
        lastPlayPosition = 0;
        videoPlaying = false;
        videoFinished = false;
        replayFlag = false;
        endcardReported = false;
        playIcon = holderView.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverImage = holderView.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        videoPlayerView = holderView.findViewById(R.id.ttdp_draw_item_ad_player);
        adFrame = holderView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = holderView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = holderView.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = holderView.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overLayout = holderView.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    @Override
    public void bindAdWithPreview(boolean recycle, Object data, int position, View holderView) {
        AdCreativeInfo creative = (AdCreativeInfo) data;
        if (recycle) {
            videoPlayerView.oOOOO0o0();
        }
        this.creative = creative;
        adPosition = position;
        destroyed = false;
        playPosition = 0;
        lastPlayPosition = 0;
        videoPlaying = false;
        videoFinished = false;
        bigCardVisible = false;
        replayFlag = false;
        endcardReported = false;
        // Clears the three reveal guards so the timed card animation runs again for the newly
        // bound creative.
        resetAdState();

        int bottomMargin = DrawLayoutUtils.computeBottomMargin(drawPosition, drawParams.mBottomOffset);
        commLayout.o0O00000(bottomMargin);
        // The pixel margin is clamped to at least 0 and capped at half the screen height; for
        // example -5 becomes 0, and 2000 with a 1920 screen height becomes 960.
        int actualBottomMargin = DimensionUtils.dp2px(bottomMargin);
        actualBottomMargin = actualBottomMargin >= 0 ? actualBottomMargin : 0;
        DimensionUtils.initScreen(ImageSizeConfig.context);
        int height = Math.min(actualBottomMargin, DimensionUtils.screenHeight / 2);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        // Each card sits above the shared bottom offset: the small card 36dp higher and the big
        // card 12dp higher.
        layoutParams.bottomMargin = DimensionUtils.dp2px(36) + height;
        smallCardLayout.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        layoutParams1.bottomMargin = DimensionUtils.dp2px(12) + height;
        bigCardLayout.setLayoutParams(layoutParams1);

        commLayout.setClickDrawListener(drawCallback);

        // With no ad yet, a load is requested and this holder and position are handed to
        // AdLoadCallback; with an ad already present the views are bound at once.
        if (adData == null) {
            AdItemParams params = new AdItemParams();
            params.param = this.creative.adParam;
            AdListenerRegistry.getInstance().loadAd(adInfo, params, new AdLoadCallback(this, position));
        } else {
            bindAdViews(position);
        }
    }

    @Override
    public void onAttach() {
        // Clears the playing flags, stops the countdown and reports a pause, the opposite of what
        // onDetach does.
        attached = false;
        if (!canPlayAdSdk(adData)) {
            if (adData != null) {
                try {
                    // Ads without the custom player have their EmptyView detached here and
                    // re-added in onResume; any failure during the search is ignored.
                    View view = findEmptyView(adRootView);
                    emptyView = view;
                    if (view != null) {
                        ViewParent viewParent = view.getParent();
                        if (viewParent instanceof ViewGroup) {
                            adParentLayout = (ViewGroup) viewParent;
                        }
                        if (adParentLayout != null && emptyView != null) {
                            adParentLayout.removeView(emptyView);
                        }
                    }
                } catch (Throwable e) {

                }
            }
        } else {
            videoPlaying = false;
            videoDetached = true;
            videoStartedFlag = false;
            // videoPlayerView.o0o0O0() is called before the countdown stops and the animations are
            // cleared.
            videoPlayerView.o0o0O0();
            playerController.stop();
            playIcon.clearAnimation();
            adButton.clearAnimation();
            adButtonLayout.clearAnimation();
            bigCardLayout.clearAnimation();
            overLayout.setVisibility(View.GONE);
            if (canPlayAdSdk(adData)) {
                resetAdState();
                hideBigCardLayouts();
                // 上报视频暂停事件
                if (adData != null && adData.getCustomVideo() != null) {
                    // A pause is reported only if none was reported since the last start and
                    // playback has not completed, which avoids a double report.
                    if (!videoStarted && !completed) {
                        ((CustomVideoAd) adData.getCustomVideo()).reportPause(lastPlayPosition);
                        notifyPlayPause();
                    }
                }
            }
            // Marks the pause so that the next -41 state can be reported as a continue.
            if (!completed) {
                videoStarted = true;
            }
        }
    }

    @Override
    public void onDetach() {
        attached = true;
        // paused comes from onPause; it is cleared first so the restart below happens at most once
        // per pause.
        if (paused && videoPlayerView != null) {
            // Reset
            paused = false;
            // A restart happens only when playerController.state is 0, the ad can use the custom
            // player and it has not completed.
            boolean shouldReplay = playerController.state == 0;
            if (shouldReplay && canPlayAdSdk(adData) && !completed) {
                startVideoPlayback();
            }
        }
        if (canPlayAdSdk(adData)) {
            playerController.resume();
        }
    }

    /**
     * 绑定广告视图
     */
    public final void bindAdViews(int adPosition) {
        // Expects adData to be set: the card setup dereferences it before the null check near the
        // end of this method.
        AdInfo2 ad = adData;
        DPDrawAdCommLayout commLayout = this.commLayout;
        // The avatar is optional in the shared layout; when present it also becomes a click view
        // below, if the config allows.
        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            ImageRequestBuilder builder = s_2
                    .oOOOO0o0(ImageSizeConfig.context)
                    .o0O00000(ad.getIconUrl());
            builder.placeholder(R.drawable.ttdp_head);
            builder.configure();
            builder.options.resize(DimensionUtils.dp2px(30), DimensionUtils.dp2px(30));
            builder.into(avatarView, null);
        }

        loadMusicAvatar(ad);

        // 底部自定义卡片
        AdInfo2 smallCardAd = adData;
        Button button = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        adButton = button;
        adButtonLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        adSourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView iconView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        // The small card, big card and end card each have their own title, description, icon and
        // button, filled from the same ad.
        button.setText(smallCardAd.getButtonText());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(smallCardAd.getTitle());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(smallCardAd.getDescription());
        ImageRequestBuilder iconBuilder = s_2
                .oOOOO0o0(iconView.getContext())
                .o0O00000(smallCardAd.getIconUrl());
        iconBuilder.configure();
        iconBuilder.options.resize(DimensionUtils.dp2px(30), DimensionUtils.dp2px(30));
        iconBuilder.into(iconView, null);
        AdInfo2 sourceAd = adData;
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source))
                .setText(BuilderStringDecoder.newBuilder("@")
                        .append(sourceAd.getTitle()).toString());
        TextView descTextView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView logoView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        descTextView.setText(sourceAd.getDescription());
        logoView.setImageBitmap(sourceAd.getAdLogo());

        // 其余部分给大卡片赋值
        AdInfo2 bigCardAd = adData;
        bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(bigCardAd.getTitle());
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(bigCardAd.getDescription());
        ImageView bigIcon = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView closeBtn = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageRequestBuilder bigIconBuilder = s_2.oOOOO0o0(bigIcon.getContext())
                .o0O00000(bigCardAd.getIconUrl());
        bigIconBuilder.configure();
        bigIconBuilder.options.resize(DimensionUtils.dp2px(30), DimensionUtils.dp2px(30));
        bigIconBuilder.into(bigIcon, null);
        // Enlarges the close button's touch area by 10dp before the click listener is attached.
        DimensionUtils.expandTouchArea(closeBtn, DimensionUtils.dp2px(10));
        closeBtn.setOnClickListener(new CloseButtonListener(this));
        bigCardButton.setText(bigCardAd.getButtonText());

        // 尾帧
        AdInfo2 endcardAd = adData;
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(endcardAd.getTitle());
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(endcardAd.getDescription());
        overButton = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        bigIconView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        titleView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        descView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        ImageRequestBuilder overIconBuilder = s_2.oOOOO0o0(bigIconView.getContext())
                .o0O00000(endcardAd.getIconUrl());
        overIconBuilder.configure();
        overIconBuilder.options.resize(DimensionUtils.dp2px(30), DimensionUtils.dp2px(30));
        overIconBuilder.into(bigIconView, null);
        // This click listener is also what playerCallback.onAutoClick triggers when the countdown
        // ends.
        overLayout.setOnClickListener(new AdEndcardClickListener(this, endcardAd, adPosition));
        overButton.setText(endcardAd.getButtonText());

        // Passes false for videoChanged, so the player is only configured, not reset.
        bindVideoAd(false, adData, adPosition);

        if (adData != null) {
            showAdLayouts(adData);

            // The two card layouts are registered as ad views, and six buttons and labels as click
            // views.
            ArrayList<View> adViews = new ArrayList<>();
            adViews.add(smallCardLayout);
            adViews.add(bigCardLayout);
            ArrayList<View> clickViews = new ArrayList<>();
            clickViews.add(adButton);
            clickViews.add(bigCardButton);
            clickViews.add(overButton);
            clickViews.add(bigIconView);
            clickViews.add(titleView);
            clickViews.add(descView);
            if (avatarView != null && AdSdkConfig.getInstance().isAvatarClickable()) {
                clickViews.add(avatarView);
            }
            // adFrame serves as the container, and AdDrawListener receives this holder.
            adData.registerViews(adFrame, adViews, clickViews, new AdDrawListener(this));
        }
    }

    public final void bindVideoAd(boolean videoChanged, AdInfo2 adInfo, int adPosition) {
        if (adInfo == null) {
            return;
        }
        // Ads without the custom player skip all player setup and show their own view through
        // bindAdView.
        if (canPlayAdSdk(adInfo)) {
            videoPlayerView.setVisibility(View.VISIBLE);
            // When the video changes, the player is reset before the listener and URL are set
            // again.
            if (videoChanged) {
                videoPlayerView.oOO00();
                videoPlayerView.oooooo0();
                videoPlayerView.setLooping(false);
            }
            adFrame.setOnClickListener(new AdTouchListener(this, adInfo));
            // Looping is turned off so that the player reports completion and the end card logic
            // can run.
            videoPlayerView.setVideoListener(videoListener);
            videoPlayerView.setLooping(false);
            String videoUrl = ((CustomVideoAd) adInfo.getCustomVideo()).getVideoUrl();
            if (videoPlayerView.oooOOooO != null) {
                HashMap map = BuilderStringDecoder.newHashMap("file_hash", "");
                videoPlayerView.oooOOooO.oOOOO0o0(videoUrl, map);
            }
            // 当前条目处于播放位置时直接开始播放
            if (((DrawLayoutUtils.DrawListener) drawCallback).getHost().currentPosition == adPosition && attached) {
                startVideoPlayback();
            }
        } else {
            bindAdView(adInfo, adPosition);
        }
    }

    /**
     * All four checks must pass: an ad, a custom video, a non-empty URL and the custom player
     * enabled in the config; each rejection logs its reason.
     */
    public final boolean canPlayAdSdk(AdInfo2 adInfo) {
        if (adInfo == null) {
            AdLogger.log("DrawHolderAdNativeMix", "mix ad not support tt sdk player, ad is null", null);
            return false;
        } else if (adInfo.getCustomVideo() == null) {
            AdLogger.log("DrawHolderAdNativeMix", "mix ad not support tt sdk player, custom video is null", null);
            return false;
        } else if (TextUtils.isEmpty(((CustomVideoAd) adInfo.getCustomVideo()).getVideoUrl())) {
            AdLogger.log("DrawHolderAdNativeMix", "mix ad not support tt sdk player, custom video url is null", null);
            return false;
        } else if (!AdSdkConfig.getInstance().isCustomPlayerEnabled()) {
            AdLogger.log("DrawHolderAdNativeMix", "mix ad not support tt sdk player, setting is ad sdk player", null);
            return false;
        } else {
            AdLogger.log("DrawHolderAdNativeMix", "mix ad support tt sdk player", null);
            return true;
        }
    }

    public void startVideoPlayback() {
        // videoPlaying must be set before the player starts, because onPlayStart reports only when
        // it is true.
        videoPlaying = true;
        completed = false;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        // Hides the play icon and the end card, then shows the card layouts again, as a replay
        // after completion needs.
        overLayout.setVisibility(View.GONE);

        // Refresh and show
        refreshAdLayout();
        if (adData != null) {
            showAdLayouts(adData);
        }

        videoPlayerView.setLooping(false);
        videoPlayerView.oooOOooO();
    }

    /**
     * Puts the ad's own view into adFrame and hooks up its listeners for ads that do not use the
     * custom player.
     */
    public final void bindAdView(AdInfo2 adInfo, int adPosition) {
        if (adInfo == null) {
            return;
        }

        // Registered here and removed in onDestroy, so adFrame follows hide and show events for
        // this position.
        MediaEventManager.getInstance().register(mediaEventListener);
        adInfo.setBindListener(new AdBindListener(this, adPosition));
        adInfo.setChatItem(new ChatItem(this));

        adRootView = adInfo.getAdView();
        if (adRootView != null) {
            // 手动 add view 到 adFrame
            adFrame.removeAllViews();
            adFrame.addView(adRootView);
        }
    }

    public final void refreshAdLayout() {
        // Reloads the music avatar after commLayout.oOOOO0o0() is called.
        commLayout.oOOOO0o0();
        if (adData != null) {
            loadMusicAvatar(adData);
        }
    }

    /**
     * Every view is null-checked because this can run from onDestroy or onComplete before
     * bindAdViews has found them.
     */
    public final void hideBigCardLayouts() {
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
        if (adButtonLayout != null) {
            adButtonLayout.setVisibility(View.GONE);
        }
        if (adSourceLayout != null) {
            adSourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 加载音乐头像
     *
     * @param info adData
     */
    public final void loadMusicAvatar(AdInfo2 info) {
        // The load happens only when the shared layout has a music image view; the ad icon is used
        // with a default placeholder.
        if (commLayout.getMusicImgView() != null) {
            ImageRequestBuilder builder = s_2
                    .oOOOO0o0(ImageSizeConfig.context)
                    .o0O00000(info.getIconUrl());
            builder.placeholder(R.drawable.ttdp_music_avatar_default);
            builder.configure();
            builder.options.resize(DimensionUtils.dp2px(30), DimensionUtils.dp2px(30));
            builder.into(commLayout.getMusicImgView(), null);
        }
    }

    /**
     * One lazily built 500 ms fade from transparent to opaque, shared by all three reveal steps.
     */
    public final Animation getFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0, 1);
            fadeInAnimation.setDuration(500);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnimation;
    }

    public final void showAdLayouts(AdInfo2 adInfo) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        // Videos under 12 seconds show the button layout at once with the blue background; longer
        // ones show only the source line, and updateAdButtonAnimation reveals the button later.
        long duration = adInfo.getVideoDuration();
        if (duration < 12000L) {
            adButtonLayout.setVisibility(View.VISIBLE);
            adSourceLayout.setVisibility(View.VISIBLE);
            adButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            adSourceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each notify method sends the same two reports: one through AdEventReporter and one to the
     * registered IDPAdListener with buildAdExtras.
     */
    private void notifyPlayStart() {
        AdEventReporter.getInstance().reportPlayStart(adInfo);

        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayStart(buildAdExtras());
        }
    }

    private void notifyPlayContinue() {
        AdEventReporter.getInstance().reportPlayContinue(adInfo);

        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayContinue(buildAdExtras());
        }
    }

    public final void notifyPlayPause() {
        AdEventReporter.getInstance().reportPlayPause(adInfo);

        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayPause(buildAdExtras());
        }
    }

    private void notifyPlayComplete() {
        AdEventReporter.getInstance().reportPlayComplete(adInfo);

        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayComplete(buildAdExtras());
        }
    }

    private void updateAdButtonAnimation(long duration, long totalDuration) {
        // Runs only for videos of 12 seconds or more, in three windows by elapsed time. For a
        // 15-second ad, 5000 to 6999 fades in the button layout, 7000 to 11999 fades the button to
        // blue, and 12000 or more shows the big card and hides the small card parts.
        if (totalDuration >= 12000L) {
            if (duration >= 5000L && duration < 7000L) {
                // Each window has its own guard flag, so each step runs once per binding no matter
                // how many progress callbacks land in it.
                if (!buttonAnimated) {
                    buttonAnimated = true;
                    adButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
                    adButtonLayout.startAnimation(getFadeInAnimation());
                    adButtonLayout.setVisibility(View.VISIBLE);
                }
            } else if (duration >= 7000L && duration < 12000L) {
                if (!topBtnAnimated) {
                    topBtnAnimated = true;
                    adButton.startAnimation(getFadeInAnimation());
                    adButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
                }
            } else if (duration >= 12000L) {
                // bigCardVisible is checked too, so the big card is not animated again while it
                // counts as visible.
                if (!bigCardVisible && !bigCardShown) {
                    bigCardShown = true;
                    bigCardLayout.startAnimation(getFadeInAnimation());
                    bigCardLayout.setVisibility(View.VISIBLE);
                    adButtonLayout.setVisibility(View.GONE);
                    adSourceLayout.setVisibility(View.GONE);
                    commLayout.setMarqueeVisible(false);
                }
            }
        }
    }

    /**
     * Clears only the reveal guards; bindAdWithPreview and onAttach call it so that the timeline
     * can replay.
     */
    public final void resetAdState() {
        bigCardShown = false;
        topBtnAnimated = false;
        buttonAnimated = false;
    }

    public final IDPAdListener getAdListener() {
        if (AdListenerRegistry.getInstance().listeners != null && adInfo != null) {
            // Looks up the listener by the key the ad request carries; returns null when the
            // registry map or adInfo is missing.
            return AdListenerRegistry.getInstance().listeners.get(adInfo.listenerKey);
        }

        return null;
    }

    public final Map<String, Object> buildAdExtras() {
        HashMap<String, Object> extras = new HashMap<>();
        if (adInfo != null && adData != null) {
            extras.put("ad_id", adInfo.adId);
            // The extra info is merged last, so any of its keys named ad_id or request_id replace
            // the two values set here.
            extras.put("request_id", adData.getRequestId());
            Map<String, Object> map = adData.getExtraInfo();
            if (map != null) {
                extras.putAll(map);
            }
        }
        return extras;
    }

    @Override
    public void reportEndcardEvent(boolean isCommit) {
        // Reports only once per showing and only while the end card is actually on screen.
        if (!endcardReported && overLayout != null && overLayout.isShown()) {
            // ENDCARD STYLE
            if (isCommit) {
                AdEventReporter reporter = AdEventReporter.getInstance();
                AdInfo info = adInfo;
                AdCreativeInfo item = creative;
                String category = reporter.getCategory(info);
                String scene = reporter.getScene(info);
                Map params = info != null ? info.eventParams : null;
                AdEventData eventData = new AdEventData(category, "ad_endcard_refresh", scene, params);
                eventData.putString("ad_id", reporter.getAdId(info));
                eventData.putString("request_id", item != null ? item.requestId : "");
                eventData.putString("ad_ad_id", item != null ? item.adId : "");
                eventData.putString("ad_cid", item != null ? item.cid : "");
                eventData.send();
                AdLogger.print("sendEndcardRefresh ad id = " + info.adId);
            } else {
                AdEventReporter reporter = AdEventReporter.getInstance();
                AdInfo info = adInfo;
                AdCreativeInfo item = creative;
                int slideDown = replayFlag ? 1 : 0;
                String category = reporter.getCategory(info);
                String scene = reporter.getScene(info);
                Map params = info != null ? info.eventParams : null;
                AdEventData eventData = new AdEventData(category, "ad_endcard_slidedown", scene, params);
                eventData.putString("ad_id", reporter.getAdId(info));
                eventData.putString("request_id", item != null ? item.requestId : "");
                eventData.putString("ad_ad_id", item != null ? item.adId : "");
                eventData.putString("ad_cid", item != null ? item.cid : "");
                eventData.putInt("ad_slidedown", slideDown);
                eventData.send();
                AdLogger.print("sendEndcardSlideDown ad id = " + info.adId);
                // Cleared so that the next manual slide-down is not counted as automatic.
                replayFlag = false;
            }
            endcardReported = true;
        }
    }

    /**
     * Shows or hides adFrame for VideoStateEvents whose position equals adPosition; any error
     * while handling an event is ignored.
     */
    public MediaEventListener mediaEventListener = new MediaEventListener() {

        @Override
        public void onEvent(MediaEvent event) {
            try {
                if (event instanceof VideoStateEvent) {
                    if (adPosition == ((VideoStateEvent) event).position) {
                        if (((VideoStateEvent) event).hidden) {
                            // INVISIBLE keeps adFrame's space in the layout, unlike GONE.
                            adFrame.setVisibility(View.INVISIBLE);
                        } else {
                            adFrame.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Throwable e) {

            }
        }
    };

    /**
     * Depth-first search in child order that returns the first view whose simple class name is
     * exactly "EmptyView"; a null root or one that is not a ViewGroup gives null.
     */
    public final View findEmptyView(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                }
                // Each child's subtree is searched before its next sibling, so a deeper match in
                // an earlier child wins.
                View res = findEmptyView(child);
                if (res != null) {
                    return res;
                }
            }
        }

        return null;
    }
}
