/*
 * Binding for a layout with a toolbar, a title and a content section, plus a list, a percentage
 * text, a loading image and a hint. Its own views come from mapBindings. The three included
 * sections each get a separate child binding built from their root views. Construction stores the
 * binding on the root and schedules a rebind, and executeBindings only clears the dirty flag.
 */
package com.lib.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class PlaqueBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 4; slot 0 is the root LinearLayout.
        viewIds.put(R.id.recycler_view, 1);
        viewIds.put(R.id.percent_text, 2);
        viewIds.put(R.id.loading_image, 3);
        viewIds.put(R.id.hint_text, 4);
    }

    public final LinearLayout rootLayout;
    public final EnvelopeToolbarBinding toolbarLayout;
    public final EnvelopeTitleBinding titleLayout;
    public final EnvelopeLabelBinding content;
    public final RecyclerView recyclerView;
    public final TextView percentText;
    public final ImageView loadingImage;
    public final TextView hintText;

    public long dirtyFlags = -1;

    public PlaqueBinding(DataBindingComponent component, View view) {
        // Five slots: the root plus four ids. The included sections are not part of this array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private PlaqueBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        // Each child binding finds its section root by id, maps its own views, stores itself on
        // that root and keeps its own dirty flag. This binding's invalidateAll and executeBindings
        // therefore leave the children's flags alone.
        this.toolbarLayout = new EnvelopeToolbarBinding(component, view.findViewById(R.id.toolbar_layout));
        this.titleLayout = new EnvelopeTitleBinding(component, view.findViewById(R.id.title_layout));
        this.content = new EnvelopeLabelBinding(component, view.findViewById(R.id.content));
        this.recyclerView = (RecyclerView) views[1];
        this.percentText = (TextView) views[2];
        this.loadingImage = (ImageView) views[3];
        this.hintText = (TextView) views[4];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static PlaqueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates this binding's layout through DataBindingUtil; attachToRoot decides whether the
        // result is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_envelope_test, root, attachToRoot);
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
            // Reflects only this binding's flag, not those of the three child bindings.
            return this.dirtyFlags != 0;
        }
    }
}
