/*
 * Holds one loaded ad's creative content and the listeners the feed attaches to it. Callers fill
 * the public fields, bind an activity and listeners, and then registerViews wires click views so a
 * tap reaches an InteractionListener. destroy drops the listeners, the activity and the view,
 * while the content fields stay set. Other classes, such as the endcard click handler, read
 * interactionListener straight from the field.
 */
package ad.content.feed.core.playback.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import ad.content.feed.core.playback.custom.CustomVideoAd;

public class AdInfo2 {
    public String requestId;
    public String title;
    public String description;
    public String iconUrl;
    public String buttonText;
    public String videoCoverUrl;
    public long videoDuration;
    public Bitmap adLogo;
    public Map<String, Object> extraInfo;
    public CustomVideoAd customVideo;
    public View adView;
    public Activity activity;
    public ActivityOption activityOption;
    public InteractionListener interactionListener;
    public BindListener bindListener;
    public DislikeListener dislikeListener;

    public String getRequestId() {
        return requestId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    /**
     * Hands out the CustomVideoAd typed as Object, so callers must cast it to use it.
     */
    public Object getCustomVideo() {
        return customVideo;
    }

    public View getAdView() {
        return adView;
    }

    /**
     * Each call replaces the previous activity and option.
     */
    public void bindActivity(Activity activity, ActivityOption option) {
        this.activity = activity;
        activityOption = option;
    }

    public void setBindListener(BindListener listener) {
        bindListener = listener;
    }

    /**
     * Stores the given listener as dislikeListener.
     */
    public void setChatItem(DislikeListener listener) {
        dislikeListener = listener;
    }

    /**
     * Only clickViews get handlers, and null entries are skipped; each click passes the clicked
     * view to the listener given here. A null clickViews list throws a NullPointerException.
     */
    public void registerViews(ViewGroup container, List<View> adViews, List<View> clickViews, final InteractionListener listener) {
        interactionListener = listener;
        for (final View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClicked(v);
                    }
                });
            }
        }
    }

    /**
     * Clears references only; text, URLs, logo and custom video stay readable.
     */
    public void destroy() {
        interactionListener = null;
        bindListener = null;
        dislikeListener = null;
        activity = null;
        adView = null;
    }

    /**
     * Empty option type passed to bindActivity.
     */
    public static class ActivityOption {
    }

    public interface InteractionListener {
        void onAdClicked(View view);
    }

    public interface BindListener {
        void onVideoComplete();
    }

    public interface DislikeListener {
        void onDislike();
    }
}
