/*
 * Wires one layout's views into ListToolbarBinding: mapBindings walks the root and fills a
 * ten-slot array, placing each view listed in viewIdMap at its slot, and the private constructor
 * casts each slot and passes it to the superclass. It then tags the root with this binding and
 * calls invalidateAll to request the first rebind. The layout has no bound expressions, so
 * executeBindings only resets the flag that invalidateAll sets, and hasPendingBindings reports
 * whether that flag is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import net.candroidnfq.rkcctssonar.ixk.R;

import androidx.databinding.DataBindingComponent;

public class AdScreenBinding extends ListToolbarBinding {

    // Views with IDs

    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;

    static {
        // Values are slots in the bindings array and slot 0 is kept for the root, so the size
        // given to mapBindings is the largest value plus one (9 + 1 = 10).
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.h9y, 1);
        viewIdMap.put(R.id.ns_, 2);
        viewIdMap.put(R.id.epg, 3);
        viewIdMap.put(R.id.clv, 4);
        viewIdMap.put(R.id.svs, 5);
        viewIdMap.put(R.id.tv_running_title, 6);
        viewIdMap.put(R.id.tv_run_taiji_title, 7);
        viewIdMap.put(R.id.ns5, 8);
        viewIdMap.put(R.id.adContainer, 9);
    }

    public AdScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root)

    private AdScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 9 goes first and
        // slots 7 and 6 go last, so a wrong index or cast breaks with a ClassCastException here.
        super(bindingComponent, root, 0 // localFieldCount
                , (FrameLayout) bindings[9] // adContainer
                , (ConstraintLayout) bindings[1]
                , (AutoInsetView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (RecyclerView) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (TextToolbar) bindings[3]
                , (AppCompatTextView) bindings[7] // tv_run_taiji_title
                , (AppCompatTextView) bindings[6] // tv_running_title
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers run after super returns and before this body, so this call replaces
        // the all-ones start value with 1 and then requests a rebind.
        invalidateAll();
    }

    // Execute Bindings

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Has Pending Bindings

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Field Change

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // Dirty Flags
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    // Invalidate All

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


}
