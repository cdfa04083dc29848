/*
 * Binding for a title layout with a title and a subtitle text view in a LinearLayout. The
 * constructor maps those views, stores itself on the root and requests a rebind. executeBindings
 * only resets the dirty flag, and hasPendingBindings reports whether that reset has happened since
 * the last invalidation.
 */
package com.lib.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class EnvelopeTitleBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 and 2; slot 0 of the mapped array is the root.
        viewIds.put(R.id.title_text, 1);
        viewIds.put(R.id.subtitle_text, 2);
    }

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public long dirtyFlags = -1;

    public EnvelopeTitleBinding(DataBindingComponent component, View view) {
        // Three slots: the root and the two text views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private EnvelopeTitleBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.titleText = (TextView) views[1];
        this.subtitleText = (TextView) views[2];
        // Clears the root's plain tag before the binding is stored under its own id.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static EnvelopeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return DataBindingUtil.inflate(inflater, R.layout.envelope_title, root, attachToRoot);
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
            // -1 at construction and 1 after invalidateAll both count as pending; only 0 does not.
            return this.dirtyFlags != 0;
        }
    }
}
