/*
 * Binds the popup scenes layout: a frame, an overlay view, a container for scene fragments, and
 * close and OK buttons, each located through viewIds. inflate goes through DataBindingUtil with
 * R.layout.popup_scenes, and the private constructor casts mapped slots 1 to 5 into fields. No
 * variables are bound, so executeBindings only resets dirtyFlags and writes nothing to the views.
 */
package com.scene.core.popup.view.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class PopupScenesBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.popup_frame, 1);
        viewIds.put(R.id.popup_overlay, 2);
        viewIds.put(R.id.popup_fragment_container, 3);
        viewIds.put(R.id.popup_btn_close, 4);
        viewIds.put(R.id.popup_btn_ok, 5);
    }

    public final FrameLayout frame;
    public final View overlay;
    public final FrameLayout fragmentContainer;
    public final ImageView btnClose;
    public final Button btnOk;

    public long dirtyFlags = -1;

    public PopupScenesBinding(DataBindingComponent component, View view) {
        // There are six slots: 0 for the root, which gets no field, and 1 to 5 as mapped above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private PopupScenesBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.frame = (FrameLayout) views[1];
        this.overlay = (View) views[2];
        this.fragmentContainer = (FrameLayout) views[3];
        this.btnClose = (ImageView) views[4];
        this.btnOk = (Button) views[5];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static PopupScenesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.popup_scenes, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
