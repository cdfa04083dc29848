/*
 * Binds one video ad item in a draw feed to its views and runs its playback lifecycle. bind fills
 * the small card, big card and end overlay with the ad's text and icons, then bindPlayer either
 * attaches the in-app player with playerListener or falls back to showStaticCard, which embeds the
 * ad's own view. playerListener turns player callbacks into ad SDK video reports, host listener
 * callbacks through the notifyPlay methods and reportPause, and DrawVideoController notifications,
 * and onProgress drives the timed reveal of the cards. detach, resume, pause, resumeOnForeground
 * and release share flags such as playbackPaused, skipAutoPlay, playerReady and playStarted, which
 * decide which report is sent and whether replayVideo runs.
 */
package solvevik.core.impl.module.business.draw;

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

import app.strings.builder.core.BuilderStringDecoder;
import solvevik.core.impl.module.base.player.PlayerEventListener;
import solvevik.core.impl.module.business.ad.AdEventReporter;
import solvevik.core.impl.module.business.ad.AdInfo;
import solvevik.core.impl.module.business.ad.AdInfo2;
import solvevik.core.impl.module.business.ad.AdListenerRegistry;
import solvevik.core.impl.module.business.bus.MediaEvent;
import solvevik.core.impl.module.business.bus.MediaEventListener;
import solvevik.core.impl.module.business.bus.MediaEventManager;
import solvevik.core.impl.module.business.event.VideoStateEvent;
import solvevik.core.impl.module.business.image.ImageRequestBuilder;
import solvevik.core.impl.module.business.settings.AdSdkConfig;
import solvevik.core.impl.module.business.ttad.CustomizeVideo;
import solvevik.core.impl.module.business.util.AdLogger;
import solvevik.core.impl.module.business.util.DimensionUtils;
import solvevik.core.impl.module.business.util.ImageSizeConfig;

/**
 * bindView must run before bind, because bind reads smallCardLayout, bigCardLayout, overLayout,
 * commLayout and player without null checks, and the card child views used by the timeline and by
 * detach are only looked up inside bind.
 */
public class DataObject extends DrawItemHolder {

    /**
     * List position from the latest bindView or bind; eventListener compares it with
     * VideoStateEvent.position, and resume passes it to showStaticCard.
     */
    public int adPosition;

    /**
     * Looked up inside smallCardLayout by bind, so it stays null until bind gets past its adInfo
     * check; hideOverLayout checks it for null, but updateCardVisibility and detach do not.
     */
    public RelativeLayout adBtnLayout;

    public DPWidgetDrawParams drawParams;

    public FrameLayout playerFrame;
    public DPPlayerView player;
    public ImageView coverImage;

    public ImageView playIcon;
    public Button smallCardButton;
    public ViewGroup smallCardLayout;
    public LinearLayout sourceLayout;
    public TextView adDescText;

    public Button bigCardButton;

    public ViewGroup bigCardLayout;

    public FrameLayout overLayout;
    public Button overlayButton;

    public ImageView bigIconImage;
    public TextView bigTitleText;
    public DPDrawAdCommLayout commLayout;
    public Animation animation;
    public Animation fadeInAnimation;
    public DPCircleImage avatarImage;
    /**
     * Ad record given to the constructor; its adIndex keys the host listener lookup in getListener
     * and its adId goes into getAdExtras.
     */
    public AdInfo adSource;
    /**
     * Set to true only by replayVideo and cleared by bind, bindView, detach and pause;
     * onVideoStart returns early after calling player.o0o0O0() while this is false, so only a
     * start that follows replayVideo is reported.
     */
    public boolean playbackFinished;
    /**
     * Volatile; set by onReady and onVideoStart, cleared by bind, bindView and onVideoComplete;
     * release sends a break report only while it is true.
     */
    public volatile boolean playerReady;
    /**
     * Highest progress seen so far, raised to the full duration on completion; it is the position
     * given to the pause, continue, error and break reports.
     */
    public long playedPosition;
    public AdInfo2 adInfo;
    /**
     * Set by onVideoStart and cleared by detach; onError sends reportVideoError when it is true
     * and reportVideoStartError when it is false.
     */
    public boolean playStarted;
    /**
     * Set by detach and cleared by onVideoStart; while true, the resume signal in onInfo reports
     * no continue.
     */
    public boolean detached;
    /**
     * For static ads, detach removes the "EmptyView" child from this parent and keeps both
     * references; resume removes the child and adds it back to the same parent.
     */
    public ViewGroup adViewParent;
    public View listItemView;
    /**
     * Set by onVideoComplete in play modes 0 and 2. While true, pause signals are not reported,
     * detach leaves playbackPaused unchanged, release sends no break, and resumeOnForeground does
     * not replay; for static ads resume rebuilds the card when it is set. replayVideo,
     * onVideoStart and resume clear it.
     */
    public boolean skipAutoPlay;
    /**
     * True between resume or resumeOnForeground and the next detach or pause; bindPlayer replays
     * at once only while it is true.
     */
    public boolean active = false;

    /**
     * One-shot flags for the card timeline, so each fade animation in updateCardVisibility runs at
     * most once per bind; resetFlags clears all three.
     */
    public boolean smallCardShown;
    public boolean bigCardShown;
    public boolean blueButtonShown;

    /**
     * Set by a pause signal or by detach, and gates the continue branch of onInfo; detach reports
     * a pause only while it is still false, so the same pause is not reported twice.
     */
    public boolean playbackPaused;
    public int startCount;
    /**
     * Started by onVideoComplete with controlListener, paused by pause, resumed by
     * resumeOnForeground and cancelled by detach and release; resumeOnForeground replays only when
     * its state is 0.
     */
    public final PeriodicAdLoader mediaController =
            new PeriodicAdLoader();
    public View adContentView;
    /**
     * Item last given to bind or bindView; onVideoStart passes it to onAdStart.
     */
    public MessageFormatter boundAd;
    public int adIndex;
    public DrawCallbacks.DrawPlayCallback clickListener;
    /**
     * Volatile; set by pause and consumed by resumeOnForeground, so only the first foreground
     * return after a pause can replay the video.
     */
    public volatile boolean resumeNeeded;

    /**
     * Reset to false by bind; while true, updateCardVisibility skips the big card stage.
     */
    public boolean hideCards;

    /**
     * Stores the inputs only; every view field stays null until bindView and bind run.
     */
    public DataObject(int index, AdInfo videoAd, DrawCallbacks.DrawPlayCallback listener, DPWidgetDrawParams params) {
        adIndex = index;
        adSource = videoAd;
        clickListener = listener;
        drawParams = params;
    }

    /**
     * Receives callbacks from mediaController after it is started at completion; onOverlayClick
     * clicks overLayout, which runs the OverlayClickListener that bind installed.
     */
    public final PeriodicAdLoader.AdPlayerListener controlListener = new PeriodicAdLoader.AdPlayerListener() {

        @Override
        public void onOverlayClick() {
            if (overLayout != null) {
                overLayout.performClick();
            }
        }

        @Override
        public void onControlsShow() {
            // clickListener must be a DrawLayoutUtils.ItemCallback here and at every other cast in
            // this class; any other DrawPlayCallback throws ClassCastException.
            if (clickListener != null) {
                ((DrawLayoutUtils.ItemCallback) clickListener).setControlsVisible(true);
            }
        }
    };


    /**
     * Set on the player by bindPlayer and removed in release, so no callback reaches this holder
     * after release.
     */
    public PlayerEventListener playerListener = new PlayerEventListener() {

        @Override
        public void onReady() {
            playerReady = true;
        }

        @Override
        public void onVideoStart() {
            if (clickListener != null) {
                ((DrawLayoutUtils.ItemCallback) clickListener).onVideoStart();
            }
            // A start that did not follow replayVideo calls player.o0o0O0() and returns before any
            // report or flag change.
            if (!playbackFinished) {
                player.o0o0O0();
                return;
            }
            // Only an ad with a video source reports the auto start to the SDK, notifies the host
            // listener and passes boundAd to onAdStart.
            if (adInfo != null && adInfo.getVideoSource() != null) {
                TTFeedAd.CustomizeVideo video = ((CustomizeVideo) adInfo.getVideoSource()).ttVideo;
                if (video != null) {
                    video.reportVideoAutoStart();
                }
                notifyPlayStart(DataObject.this);
                if (clickListener != null) {
                    ((DrawLayoutUtils.ItemCallback) clickListener).onAdStart(boundAd);
                }
            }
            // Marks playback as live: clearing playbackPaused, detached and skipAutoPlay lets
            // later pause and continue signals be reported, and playStarted makes onError send a
            // mid-play error rather than a start error.
            playbackPaused = false;
            detached = false;
            skipAutoPlay = false;
            playerReady = true;
            playStarted = true;
            if (clickListener != null) {
                DrawVideoController controller = ((DrawLayoutUtils.ItemCallback) clickListener).outer.videoController;
                if (controller != null) {
                    controller.notifyVideoStart();
                }
            }
        }

        @Override
        public void onVideoComplete() {
            playbackPaused = false;
            // A finished video is reported as complete, so release reports no break until the
            // next start sets this again.
            playerReady = false;
            // The overlay is shown only when the player setting is on and the delay is positive:
            // delaySeconds 3 gives 3000 ms and VISIBLE, a disabled player gives 0 and GONE. Mode 0
            // only sets skipAutoPlay, mode 1 starts mediaController and clears it, mode 2 starts
            // mediaController and sets it; any other mode changes neither.
            if (overLayout != null) {
                boolean playerEnabled = AdSdkConfig.getInstance().isPlayerEnabled();
                int playMode = AdSdkConfig.getInstance().settings.playMode;
                int delay = playerEnabled ? AdSdkConfig.getInstance().settings.delaySeconds * 1000 : 0;
                overLayout.setVisibility(playerEnabled && delay > 0 ? View.VISIBLE : View.GONE);
                if (playMode == 0) {
                    skipAutoPlay = true;
                } else if (playMode == 1) {
                    skipAutoPlay = false;
                    mediaController.startLoading(controlListener, playMode, delay);
                } else if (playMode == 2) {
                    skipAutoPlay = true;
                    mediaController.startLoading(controlListener, playMode, delay);
                }
            }
            // Hides the big card, button and source layouts whenever the player setting is on,
            // even when overLayout is null.
            if (AdSdkConfig.getInstance().isPlayerEnabled()) {
                hideOverLayout();
            }
            if (adInfo != null) {
                // Moving playedPosition to the full duration makes any error or break report after
                // completion use the end of the video.
                playedPosition = adInfo.getDuration();
                if (adInfo.getVideoSource() != null) {
                    TTFeedAd.CustomizeVideo video = ((CustomizeVideo) adInfo.getVideoSource()).ttVideo;
                    if (video != null) {
                        video.reportVideoFinish();
                    }
                    notifyPlayComplete(DataObject.this);
                }
            }
            if (clickListener != null) {
                DrawVideoController controller = ((DrawLayoutUtils.ItemCallback) clickListener).outer.videoController;
                if (controller != null) {
                    controller.notifyVideoComplete();
                }
            }
        }

        @Override
        public void onError(int what, String error, Throwable extra) {
            // With a cover URL, the cover image is shown as a fallback and loaded center-cropped
            // at half the screen width and height, each passed through px2dp.
            if (adInfo != null && !TextUtils.isEmpty(adInfo.getCoverUrl())) {
                coverImage.setVisibility(View.VISIBLE);
                ImageRequestBuilder request = s_2.oOOOO0o0(ImageSizeConfig.appContext)
                        .o0O00000(adInfo.getCoverUrl());
                request.centerCrop();
                // ensureScreenSize runs before each read of the static screen size so the fields
                // are filled before use.
                DimensionUtils.ensureScreenSize(ImageSizeConfig.appContext);
                int width = DimensionUtils.px2dp(DimensionUtils.screenWidth / 2.0F);
                DimensionUtils.ensureScreenSize(ImageSizeConfig.appContext);
                int height = DimensionUtils.px2dp(DimensionUtils.screenHeight / 2.0F);
                request.data.resize(width, height);
                request.into(coverImage, null);
            }
            if (adInfo != null && adInfo.getVideoSource() != null) {
                // The report depends on playStarted; the what code is passed for both code
                // arguments.
                if (playStarted) {
                    TTFeedAd.CustomizeVideo video = ((CustomizeVideo) adInfo.getVideoSource()).ttVideo;
                    if (video != null) {
                        video.reportVideoError(playedPosition, what, what);
                    }
                } else {
                    TTFeedAd.CustomizeVideo video = ((CustomizeVideo) adInfo.getVideoSource()).ttVideo;
                    if (video != null) {
                        video.reportVideoStartError(what, what);
                    }
                }
            }
            if (clickListener != null) {
                DrawVideoController controller = ((DrawLayoutUtils.ItemCallback) clickListener).outer.videoController;
                if (controller != null) {
                    controller.notifyVideoError();
                }
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            // -42 signals a pause, -41 a resume
            if (what == -42 && !skipAutoPlay) {
                if (adInfo != null && adInfo.getVideoSource() != null) {
                    ((CustomizeVideo) adInfo.getVideoSource()).savePosition(playedPosition);
                    reportPause();
                }
                playbackPaused = true;
                if (clickListener != null) {
                    DrawVideoController controller = ((DrawLayoutUtils.ItemCallback) clickListener).outer.videoController;
                    if (controller != null) {
                        controller.notifyVideoPaused();
                    }
                }
            } else if (what == -41 && playbackPaused && !detached) {
                if (adInfo != null && adInfo.getVideoSource() != null) {
                    TTFeedAd.CustomizeVideo video = ((CustomizeVideo) adInfo.getVideoSource()).ttVideo;
                    if (video != null) {
                        video.reportVideoContinue(playedPosition);
                    }
                    notifyPlayContinue(DataObject.this);
                    playbackPaused = false;
                }
                if (clickListener != null) {
                    DrawVideoController controller = ((DrawLayoutUtils.ItemCallback) clickListener).outer.videoController;
                    if (controller != null) {
                        controller.notifyVideoContinue();
                    }
                }
            }
        }

        @Override
        public void onBufferingUpdate(int what, int percent) {

        }

        // Drives the card timeline on each tick, and keeps the largest progress so a lower value
        // never moves playedPosition back.
        @Override
        public void onProgress(long progress) {
            if (adInfo != null) {
                updateCardVisibility(DataObject.this, progress, adInfo.getDuration());
            }
            if (playedPosition < progress) {
                playedPosition = progress;
            }
        }

    };

    /**
     * Timeline for videos of at least 12000: e.g. with total 15000, progress 5200 fades in
     * adBtnLayout with the default button, 7500 switches the button to blue, and 12500 shows the
     * big card while hiding the button and source layouts and the marquee. A stage is skipped if
     * no tick lands in its window; a first tick at 8000 turns the button blue but does not make
     * adBtnLayout visible. Shorter videos return at once and keep the layout from showCards.
     */
    public static void updateCardVisibility(DataObject holder, long progress, long total) {
        if (total < 12000L) {
            return;
        }

        if (progress >= 5000L && progress < 7000L) {
            if (!holder.smallCardShown) {
                holder.smallCardShown = true;
                holder.smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
                holder.adBtnLayout.startAnimation(holder.getFadeAnimation());
                holder.adBtnLayout.setVisibility(View.VISIBLE);
            }
        } else if (progress >= 7000L && progress < 12000L) {
            if (!holder.blueButtonShown) {
                holder.blueButtonShown = true;
                holder.smallCardButton.startAnimation(holder.getFadeAnimation());
                holder.smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
            }
        } else if (progress >= 12000L && !holder.hideCards && !holder.bigCardShown) {
            holder.bigCardShown = true;
            holder.bigCardLayout.startAnimation(holder.getFadeAnimation());
            holder.bigCardLayout.setVisibility(View.VISIBLE);
            holder.adBtnLayout.setVisibility(View.GONE);
            holder.sourceLayout.setVisibility(View.GONE);
            holder.commLayout.setMarqueeVisible(false);
        }

    }

    /**
     * Returns null when the registry map is null or there is no adSource; otherwise the listener
     * stored under adSource.adIndex, which may also be null.
     */
    public final IDPAdListener getListener() {
        if (AdListenerRegistry.getInstance().viewModelMap == null || adSource == null) return null;
        return AdListenerRegistry.getInstance().viewModelMap.get(adSource.adIndex);
    }

    /**
     * Always returns a new map, empty unless both adSource and adInfo exist; adInfo's extras are
     * put last, so a key they share with ad_id or request_id wins.
     */
    public final Map<String, Object> getAdExtras() {
        Map<String, Object> extra = new HashMap<>();
        if (adSource != null && adInfo != null) {
            extra.put("ad_id", adSource.adId);
            extra.put("request_id", adInfo.getRequestId());
            Map<String, Object> infoExtra = adInfo.getExtras();
            if (infoExtra != null) {
                extra.putAll(infoExtra);
            }
        }
        return extra;
    }

    /**
     * Created on first use and shared by every card animation of this holder: a 500 ms fade from 0
     * to 1 that speeds up over its course.
     */
    public final Animation getFadeAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
            fadeInAnimation.setDuration(500L);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnimation;
    }

    /**
     * Needs commLayout from bindView; the music cover is reloaded only when adInfo is set.
     */
    public final void refreshCommLayout() {
        commLayout.oOOOO0o0();
        if (adInfo != null) {
            loadMusicCover(adInfo);
        }
    }

    /**
     * Loads the ad icon into the music view as a 30 dp square with the default music avatar as
     * placeholder; does nothing when the layout has no music view.
     */
    public final void loadMusicCover(AdInfo2 info) {
        if (commLayout.getMusicImgView() != null) {
            ImageRequestBuilder request = s_2.oOOOO0o0(ImageSizeConfig.appContext)
                    .o0O00000(info.getIconUrl());
            request.placeholder(R.drawable.ttdp_music_avatar_default);
            request.centerCrop();
            request.data.resize(DimensionUtils.dp2px(30.0f), DimensionUtils.dp2px(30.0f));
            request.into(commLayout.getMusicImgView(), null);
        }
    }

    /**
     * A video under 12000, say 10000, never passes the timeline's length check, so its button
     * layout, source layout and blue button are shown here at once; a longer video shows only the
     * source layout and lets updateCardVisibility reveal the rest.
     */
    public final void showCards(AdInfo2 info) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        if (info.getDuration() < 12000L) {
            adBtnLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets playbackFinished before calling player.oooOOooO() so the next onVideoStart passes its
     * guard; it also clears the end overlay and rebuilds the info layout and cards.
     */
    public void replayVideo() {
        playbackFinished = true;
        skipAutoPlay = false;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        overLayout.setVisibility(View.GONE);
        refreshCommLayout();
        if (adInfo != null) {
            showCards(adInfo);
        }
        player.setLooping(false);
        player.oooOOooO();
    }


    /**
     * Hides the big card, button and source layouts; overLayout itself is not changed. Each view
     * is checked for null, so this can run before bind.
     */
    public final void hideOverLayout() {
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
        if (adBtnLayout != null) {
            adBtnLayout.setVisibility(View.GONE);
        }
        if (sourceLayout != null) {
            sourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Re-arms all three timeline stages for the next playback.
     */
    public final void resetFlags() {
        bigCardShown = false;
        blueButtonShown = false;
        smallCardShown = false;
    }

    /**
     * bind passes ready as false; true first calls player.oOO00() and player.oooooo0(). A playable
     * ad gets playerListener and its video URL with a file_hash map, and replays at once only when
     * the outer callback's adPosition equals index and the holder is active; any other ad goes to
     * showStaticCard. A null info does nothing.
     */
    public final void bindPlayer(boolean ready, AdInfo2 info, int index) {
        if (info != null) {
            if (isPlayableVideoAd(info)) {
                player.setVisibility(View.VISIBLE);
                if (ready) {
                    player.oOO00();
                    player.oooooo0();
                    player.setLooping(false);
                }
                playerFrame.setOnClickListener(new AdFrameClickListener(this, info));
                player.setVideoListener(playerListener);
                player.setLooping(false);
                String videoUrl = ((CustomizeVideo) info.getVideoSource()).getVideoUrl();
                if (player.oooOOooO != null) {
                    HashMap map = BuilderStringDecoder.createMap("file_hash", "");
                    player.oooOOooO.oOOOO0o0(videoUrl, map);
                }

                if (((DrawLayoutUtils.ItemCallback) clickListener).outer.adPosition == index && active) {
                    replayVideo();
                }
            } else {
                showStaticCard(info, index);
            }
        }
    }

    /**
     * Only resets playback state and finds the top-level views; the card child views and the ad
     * content are bound later by bind.
     */
    @Override
    public void bindView(Object ad, int position, View con) {
        boundAd = (MessageFormatter) ad;
        adPosition = position;
        startCount = 0;
        playedPosition = 0;
        playbackFinished = false;
        playerReady = false;
        playIcon = con.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverImage = con.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        player = con.findViewById(R.id.ttdp_draw_item_ad_player);
        playerFrame = (FrameLayout) con.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = (DPDrawAdCommLayout) con.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = (ViewGroup) con.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = (ViewGroup) con.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overLayout = (FrameLayout) con.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);

    }

    /**
     * When first is true, player.oOOOO0o0() runs before any state is reset. The order below
     * matters: margins, adInfo lookup, card text and icons, then bindPlayer, showCards and the
     * click bindings.
     */
    @Override
    public void bind(boolean first, Object ad, int position, View con) {
        MessageFormatter bindAd = (MessageFormatter) ad;

        if (first) {
            player.oOOOO0o0();
        }
        boundAd = bindAd;
        adPosition = position;
        startCount = 0;
        playedPosition = 0;
        playbackFinished = false;
        playerReady = false;
        hideCards = false;
        resetFlags();

        int offset = DrawLayoutUtils.calcBottomOffset(adIndex, drawParams.mBottomOffset);
        commLayout.o0O00000(offset);
        // The bottom offset is clamped to the range from 0 to half the screen height: if
        // dp2px(offset) is 60, the small card margin becomes dp2px(36) + 60 and the big card
        // margin dp2px(12) + 60; a negative value becomes 0.
        int dp = DimensionUtils.dp2px(offset);
        dp = dp < 0 ? 0 : dp;
        DimensionUtils.ensureScreenSize(ImageSizeConfig.appContext);
        dp = Math.min(dp, DimensionUtils.screenHeight / 2);

        ViewGroup.MarginLayoutParams smallParams = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        smallParams.bottomMargin = DimensionUtils.dp2px(36.0F) + dp;
        smallCardLayout.setLayoutParams(smallParams);

        ViewGroup.MarginLayoutParams bigParams = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        bigParams.bottomMargin = DimensionUtils.dp2px(12.0F) + dp;
        bigCardLayout.setLayoutParams(bigParams);

        commLayout.setClickDrawListener(clickListener);

        // Reuses the adInfo kept from an earlier bind, otherwise asks the registry; with none,
        // bind stops here, so the cards are left unfilled and the player is not set up.
        AdInfo2 info = adInfo;
        if (info == null) {
            AdListenerRegistry registry = AdListenerRegistry.getInstance();
            info = registry.getAdInfo(adSource);
            if (info == null) return;
        }
        adInfo = info;

        avatarImage = commLayout.getAvatarView();
        if (avatarImage != null) {
            ImageRequestBuilder avatarRequest = s_2.oOOOO0o0(ImageSizeConfig.appContext)
                    .o0O00000(info.getIconUrl());
            avatarRequest.placeholder(R.drawable.ttdp_head);
            avatarRequest.centerCrop();
            avatarRequest.data.resize(DimensionUtils.dp2px(30.0f), DimensionUtils.dp2px(30.0f));
            avatarRequest.into(avatarImage, null);
        }

        loadMusicCover(info);

        // These lookups give updateCardVisibility, showCards, hideOverLayout and detach their
        // views, so those calls need a bind that got past the adInfo check.
        smallCardButton = (Button) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        adBtnLayout = (RelativeLayout) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = (LinearLayout) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView smallIcon = (ImageView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        smallCardButton.setText(info.getButtonText());

        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(info.getTitle());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(info.getDescription());

        ImageRequestBuilder smallRequest = s_2.oOOOO0o0(smallIcon.getContext())
                .o0O00000(info.getIconUrl());
        smallRequest.centerCrop();
        smallRequest.data.resize(DimensionUtils.dp2px(30.0f), DimensionUtils.dp2px(30.0f));
        smallRequest.into(smallIcon, null);

        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source))
                .setText(BuilderStringDecoder.start("@").append(info.getTitle()).toString());

        TextView smallDesc = (TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);

        ImageView logoView = (ImageView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        smallDesc.setText(info.getDescription());
        logoView.setImageBitmap(info.getLogo());

        bigCardButton = (Button) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(info.getTitle());
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(info.getDescription());

        ImageView bigIcon = (ImageView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView closeView = (ImageView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageRequestBuilder bigRequest = s_2.oOOOO0o0(bigIcon.getContext())
                .o0O00000(info.getIconUrl());
        bigRequest.centerCrop();
        bigRequest.data.resize(DimensionUtils.dp2px(30.0f), DimensionUtils.dp2px(30.0f));
        bigRequest.into(bigIcon, null);

        DimensionUtils.setMargin(closeView, DimensionUtils.dp2px(10.0F));
        closeView.setOnClickListener(new CloseClickListener(this));
        bigCardButton.setText(info.getButtonText());

        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(info.getTitle());
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(info.getDescription());
        overlayButton = (Button) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        bigIconImage = (ImageView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        bigTitleText = (TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        adDescText = (TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);

        ImageRequestBuilder overlayRequest = s_2.oOOOO0o0(bigIconImage.getContext())
                .o0O00000(info.getIconUrl());
        overlayRequest.centerCrop();
        overlayRequest.data.resize(DimensionUtils.dp2px(30.0f), DimensionUtils.dp2px(30.0f));
        overlayRequest.into(bigIconImage, null);

        // The overlay click listener gets this bind's info and position; controlListener's
        // onOverlayClick clicks this same view.
        overLayout.setOnClickListener(new OverlayClickListener(this, info, position));

        overlayButton.setText(info.getButtonText());

        // bindPlayer runs before showCards, so a replay it starts happens before the cards are set
        // for the first time.
        bindPlayer(false, info, position);

        showCards(info);

        // The card groups and the click targets go to bindClickViews with playerFrame; the avatar
        // counts as a target only when the avatar setting is on.
        ArrayList<View> groups = new ArrayList<>();
        groups.add(smallCardLayout);
        groups.add(bigCardLayout);

        ArrayList<View> targets = new ArrayList<>();
        targets.add(smallCardButton);
        targets.add(bigCardButton);
        targets.add(overlayButton);
        targets.add(bigIconImage);
        targets.add(bigTitleText);
        targets.add(adDescText);

        if (avatarImage != null && AdSdkConfig.getInstance().isAvatarEnabled()) {
            targets.add(avatarImage);
        }

        info.bindClickViews(playerFrame, groups, targets, new BindCardsCallback(this));
    }


    /**
     * Registers eventListener with the media event manager (release removes it), sets play and
     * error callbacks on the ad, and replaces all of playerFrame's children with the ad's own view
     * when it has one. A null info does nothing.
     */
    public final void showStaticCard(AdInfo2 info, int position) {
        if (info == null) return;

        MediaEventManager.getInstance().addListener(eventListener);

        info.setPlayCallback(new PlayCallback(this, position));
        info.setErrorCallback(new ErrorCallback(this));

        adContentView = info.getAdView();
        if (adContentView != null) {
            playerFrame.removeAllViews();
            playerFrame.addView(adContentView);
        }
    }

    // Depth-first search for the ad SDK's "EmptyView" child
    public final View findEmptyView(View view) {
        // Checks each child's simple class name before searching inside it, so a match in an
        // earlier branch wins over a deeper or later one; a null or non-group view returns null.
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            for (int i = 0; i < parent.getChildCount(); ++i) {
                View child = parent.getChildAt(i);
                boolean isEmpty = "EmptyView".equals(child.getClass().getSimpleName());
                if (isEmpty) return child;
                View found = findEmptyView(child);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public void detach() {
        // A static ad only takes its "EmptyView" child out of its parent; any failure is swallowed
        // and the method returns without touching the player or flags.
        active = false;
        if (!isPlayableVideoAd(adInfo)) {
            if (adInfo != null) {
                try {
                    listItemView = findEmptyView(adContentView);
                    if (listItemView != null) {
                        ViewParent viewParent = listItemView.getParent();
                        if (viewParent instanceof ViewGroup) {
                            adViewParent = (ViewGroup) viewParent;
                        }
                        if (adViewParent != null && listItemView != null) {
                            adViewParent.removeView(listItemView);
                        }
                    }
                } catch (Throwable e) {
                }
            }
            return;
        }
        // Clears playbackFinished and playStarted and sets detached, so no further start, continue
        // or mid-play error is reported until the next start.
        playbackFinished = false;
        detached = true;
        playStarted = false;
        player.o0o0O0();
        mediaController.cancelLoading();
        playIcon.clearAnimation();
        smallCardButton.clearAnimation();
        adBtnLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overLayout.setVisibility(View.GONE);
        if (isPlayableVideoAd(adInfo)) {
            resetFlags();
            hideOverLayout();
            // Reports a pause only when not already paused and not in skip mode, so a pause
            // already reported by onInfo is not reported again.
            if (adInfo != null
                    && adInfo.getVideoSource() != null
                    && !playbackPaused
                    && !skipAutoPlay) {
                ((CustomizeVideo) adInfo.getVideoSource()).savePosition(playedPosition);
                reportPause();
            }
        }
        // playbackPaused is set even when no report was made, so a later resume signal can report
        // a continue; in skip mode it is left as it was.
        if (!skipAutoPlay) {
            playbackPaused = true;
        }
    }

    /**
     * A playable ad replays from the start of replayVideo. A static ad rebuilds its card only in
     * skip mode, then moves the "EmptyView" child removed by detach back into its parent as the
     * last child; failures are swallowed.
     */
    @Override
    public void resume() {
        active = true;
        if (isPlayableVideoAd(adInfo)) {
            replayVideo();
        } else {
            if (skipAutoPlay) {
                refreshCommLayout();
                if (adInfo != null) {
                    showCards(adInfo);
                }
                showStaticCard(adInfo, adPosition);
                skipAutoPlay = false;
            }
            try {
                if (adViewParent != null && listItemView != null) {
                    adViewParent.removeView(listItemView);
                    adViewParent.addView(listItemView);
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Records that a foreground return should replay, pauses mediaController, and calls
     * player.o000Ooo0() only when player.oo0OoOo() returns true.
     */
    @Override
    public void pause() {
        active = false;
        mediaController.pauseLoading();
        playbackFinished = false;
        resumeNeeded = true;
        if (player != null && player.oo0OoOo()) {
            player.o000Ooo0();
            playIcon.clearAnimation();
        }
    }

    /**
     * Teardown order matters: the break report below still needs adInfo, which is released and
     * cleared only after it, and a cleared adInfo makes the next bind fetch one from the registry
     * again.
     */
    @Override
    public void release() {
        playbackPaused = false;
        startCount = 0;
        if (playerFrame != null) {
            playerFrame.removeAllViews();
        }
        mediaController.cancelLoading();
        mediaController.listener = null;
        MediaEventManager manager = MediaEventManager.getInstance();
        try {
            // The listener is removed straight from the manager's list, and any failure there is
            // ignored so the rest of the teardown still runs.
            manager.listeners.remove(eventListener);
        } catch (Throwable e) {
        }
        if (coverImage != null) coverImage.setVisibility(View.GONE);
        if (overLayout != null) overLayout.setVisibility(View.GONE);
        hideOverLayout();
        // A break is reported only for a playable ad with playerReady set and outside skip mode;
        // onVideoComplete clears playerReady, so a finished video reports none.
        if (playerReady && !skipAutoPlay && isPlayableVideoAd(adInfo)) {
            if (adInfo != null && adInfo.getVideoSource() != null) {
                TTFeedAd.CustomizeVideo video = ((CustomizeVideo) adInfo.getVideoSource()).ttVideo;
                if (video != null) {
                    video.reportVideoBreak(playedPosition);
                }
            }
        }
        if (player != null) {
            player.setVideoListener(null);
            player.oOO00();
        }
        if (adInfo != null) {
            adInfo.release();
            adInfo = null;
        }
        if (commLayout != null) {
            commLayout.oo0OoOoO();
        }
    }

    /**
     * Passes the activity and handler to the ad only when adInfo is set; before bind finds one,
     * nothing happens.
     */
    @Override
    public void attachActivity(Activity activity, AdInfo2.LoadTabsAction handler) {
        if (adInfo != null) {
            adInfo.bindActivity(activity, handler);
        }
    }

    /**
     * Checks in order that the ad exists, has a video source, has a non-empty video URL, and that
     * the SDK player setting is on, and logs the first failed reason. It logs on every call, and
     * the lifecycle methods call it several times.
     */
    public final boolean isPlayableVideoAd(AdInfo2 info) {
        if (info == null) {
            AdLogger.log("DrawHolderAdNative", "ad not support tt sdk player, ad is null", null);
            return false;
        }
        if (info.getVideoSource() == null) {
            AdLogger.log("DrawHolderAdNative", "ad not support tt sdk player, custom video is null", null);
            return false;
        }

        if (TextUtils.isEmpty(((CustomizeVideo) info.getVideoSource()).getVideoUrl())) {
            AdLogger.log("DrawHolderAdNative", "ad not support tt sdk player, custom video url is null", null);
            return false;
        }

        if (!AdSdkConfig.getInstance().isTtPlayerEnabled()) {
            AdLogger.log("DrawHolderAdNative", "ad not support tt sdk player, setting is ad sdk player", null);
            return false;
        }
        AdLogger.log("DrawHolderAdNative", "ad support tt sdk player", null);
        return true;
    }

    @Override
    public Object getLayoutRes() {
        // Layout resource inflated for this holder's item view.
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    /**
     * Replays only on the first return after pause, when mediaController's state is 0, the ad is
     * playable and not in skip mode; the loader is resumed whenever the ad is playable.
     */
    @Override
    public void resumeOnForeground() {
        active = true;
        if (resumeNeeded && player != null) {
            resumeNeeded = false;
            if (mediaController.state == 0 && isPlayableVideoAd(adInfo)
                    && !skipAutoPlay) {
                replayVideo();
            }
        }
        if (isPlayableVideoAd(adInfo)) {
            mediaController.resumeLoading();
        }
    }

    /**
     * The event reporter always gets the start event; the host listener is called with the ad
     * extras only when one is registered for this ad.
     */
    public static void notifyPlayStart(DataObject object) {
        AdEventReporter.getInstance().reportPlayStart(object.adSource);
        IDPAdListener dmp = object.getListener();
        if (dmp != null) {
            dmp.onDPAdPlayStart(object.getAdExtras());
        }
    }

    /**
     * Same pattern as notifyPlayStart, for a continue after a pause.
     */
    public static void notifyPlayContinue(DataObject object) {
        AdEventReporter.getInstance().reportPlayContinue(object.adSource);
        IDPAdListener dmp = object.getListener();
        if (dmp != null) {
            dmp.onDPAdPlayContinue(object.getAdExtras());
        }
    }

    /**
     * Same pattern as notifyPlayStart, for a finished video.
     */
    public static void notifyPlayComplete(DataObject dataObject) {
        AdEventReporter.getInstance().reportPlayComplete(dataObject.adSource);
        IDPAdListener listener = dataObject.getListener();
        if (listener != null) {
            listener.onDPAdPlayComplete(dataObject.getAdExtras());
        }
    }

    /**
     * Reports a pause to the event reporter and to the host listener when present; callers save
     * playedPosition on the video source first.
     */
    public final void reportPause() {
        AdEventReporter.getInstance().reportPlayPause(adSource);
        IDPAdListener dmp = getListener();
        if (dmp != null) {
            dmp.onDPAdPlayPause(getAdExtras());
        }
    }

    /**
     * Registered by showStaticCard. For a VideoStateEvent at this holder's position, the frame is
     * made INVISIBLE rather than GONE, so it keeps its space in the layout; any exception, such as
     * a null playerFrame, is swallowed.
     */
    public MediaEventListener eventListener = new MediaEventListener() {
        @Override
        public void onEvent(MediaEvent event) {
            try {
                if (event instanceof VideoStateEvent) {
                    VideoStateEvent videoEvent = (VideoStateEvent) event;
                    if (adPosition == videoEvent.position) {
                        playerFrame.setVisibility(videoEvent.hidden ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable e) {
            }
        }
    };
}
