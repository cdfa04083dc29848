// Stand-in for the content SDK (com.bytedance.sdk.dp): the draw ad's side bar (avatar, music image, marquee), a plain FrameLayout holding its two images.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stacks an avatar image and a music image; the listener and marquee setters only store values
 * that nothing here reads.
 */
public class DPDrawAdCommLayout extends FrameLayout {
    private final DPCircleImage avatarView;
    private final ImageView musicImgView;
    private Object clickDrawListener;
    private boolean marqueeVisible;

    public DPDrawAdCommLayout(Context context) {
        this(context, null);
    }

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatarView = new DPCircleImage(context);
        musicImgView = new ImageView(context);
        addView(avatarView);
        addView(musicImgView);
    }

    public DPCircleImage getAvatarView() {
        return avatarView;
    }

    public ImageView getMusicImgView() {
        return musicImgView;
    }

    public void setClickDrawListener(Object listener) {
        clickDrawListener = listener;
    }

    public void setMarqueeVisible(boolean visible) {
        marqueeVisible = visible;
    }

    /**
     * Sets the bottom margin only when the layout params already hold margins, and otherwise does
     * nothing.
     */
    public void o0O00000(int bottomMargin) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).bottomMargin = bottomMargin;
            setLayoutParams(params);
        }
    }

    public void oOOOO0o0() {
    }

    public void oo0OoOoO() {
        clickDrawListener = null;
    }
}
