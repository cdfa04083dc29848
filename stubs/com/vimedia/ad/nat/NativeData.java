// Stand-in for the ad aggregator SDK's NativeData (a native ad's texts, images and view). It carries no
// canned content: texts and images are empty, so callers fall back to their own defaults.
package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class NativeData {
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public List<String> mImageList = new ArrayList<>();
    private String renderType = "";

    public String getRenderType() {
        return renderType;
    }

    public String o00oO0O() {
        return null;
    }

    public String o0O00000() {
        return null;
    }

    public String oOOOO0o0() {
        return null;
    }

    public View oo0OoOoO() {
        return null;
    }

    public void oOO00(ViewGroup container, List clickViews, ViewGroup.LayoutParams params) {
    }
}
