/*
 * Holds the views of the home fragment layout and tracks whether a rebind is pending. The
 * constructor maps the layout's views into an array, keeps five of them as fields and marks itself
 * dirty. invalidateAll then schedules executeBindings, which only clears the dirty flag, and
 * hasPendingBindings reports that flag.
 */
package com.chatapp.feature.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chatapp.feature.home.viewmodel.HomeViewModel;
import com.vellafen.baselib.view.state.StateLayout;

import net.candroidnfq.rkcctssonar.ixk.R;

public class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Maps view ids to their slots in the array that mapBindings returns; slot 0 is the root, so
     * the ids start at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.entry_view, 1);
        viewIds.put(R.id.count_text, 2);
        viewIds.put(R.id.lottie_view, 3);
        viewIds.put(R.id.state_layout, 4);
        viewIds.put(R.id.recycler_view, 5);
    }

    public final View entryView;
    public final TextView countText;
    public final LottieAnimationView lottieView;
    public final StateLayout stateLayout;
    public final RecyclerView recyclerView;

    public HomeViewModel mVm;

    /**
     * Starts at -1, so hasPendingBindings is true even before invalidateAll runs; it is 1 after
     * invalidation and 0 once bindings have executed.
     */
    public long dirtyFlags = -1;

    public FragmentHomeBinding(DataBindingComponent component, View view) {
        // Six slots: the root plus the five ids in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private FragmentHomeBinding(DataBindingComponent component, View view, Object[] views) {
        // The 0 is the number of observed fields, so onFieldChange never has a field to handle and
        // reports no change.
        super(component, view, 0);
        this.entryView = (View) views[1];
        this.countText = (TextView) views[2];
        this.lottieView = (LottieAnimationView) views[3];
        this.stateLayout = (StateLayout) views[4];
        this.recyclerView = (RecyclerView) views[5];
        ((View) views[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setVm(HomeViewModel vm) {
        this.mVm = vm;
    }

    /**
     * Returns null until setVm has stored a model.
     */
    public HomeViewModel getVm() {
        return mVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock guards dirtyFlags, which invalidateAll and hasPendingBindings also touch only
        // under the same lock.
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
