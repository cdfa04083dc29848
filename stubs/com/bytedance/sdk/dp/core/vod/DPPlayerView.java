// Stand-in for the content SDK (com.bytedance.sdk.dp): the video player view. No video plays here: a plain FrameLayout that keeps its listener and looping
// flag and reports not playing.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class DPPlayerView extends FrameLayout {
    public VideoSource oooOOooO;
    private Object videoListener;
    private boolean looping;

    public DPPlayerView(Context context) {
        super(context);
    }

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface VideoSource {
        void oOOOO0o0(String url, Map<String, String> extras);
    }

    public void setVideoListener(Object listener) {
        videoListener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean oo0OoOo() {
        return false;
    }

    public void oOOOO0o0() {
    }

    public void oooooo0() {
    }

    public void oooOOooO() {
    }

    public void o000Ooo0() {
    }

    public void o0o0O0() {
    }

    public void oOO00() {
    }
}
