/*
 * Binds a fourteen-slot screen layout: the public constructor resolves the tagged views once with
 * mapBindings, and the private one hands slots 1 to 13 to the ActivityMainBinding base and keeps
 * slot 0 as the root. Pending work is tracked in dirtyFlags alone: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. No field is observed, so only invalidateAll makes this binding dirty.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ContentMainBinding2 extends ActivityMainBinding {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root, and these ids
     * fill slots 1 to 13, for example adContainer lands in slot 13, which the constructor casts to
     * FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set so a query made before the constructor's invalidateAll still sees
     * pending work.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.wsx, 1);
        viewIdMap.put(R.id.ns_, 2);
        viewIdMap.put(R.id.epg, 3);
        viewIdMap.put(R.id.k67, 4);
        viewIdMap.put(R.id.miq, 5);
        viewIdMap.put(R.id.eho, 6);
        viewIdMap.put(R.id.ra5, 7);
        viewIdMap.put(R.id.c83, 8);
        viewIdMap.put(R.id.cv, 9);
        viewIdMap.put(R.id.z1e, 10);
        viewIdMap.put(R.id.nza, 11);
        viewIdMap.put(R.id.ib4, 12);
        viewIdMap.put(R.id.adContainer, 13);
    }

    public ContentMainBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // 14 is the array length: the root plus the thirteen mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewIdMap));
    }

    // Receives the views resolved from the layout once, before calling the base binding.
    private ContentMainBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) mapBindings[13], (ConstraintLayout) mapBindings[1], (AutoInsetView) mapBindings[2], (AppCompatImageView) mapBindings[6], (TextToolbar) mapBindings[3], (ConstraintLayout) mapBindings[4], (RecyclerView) mapBindings[12], (AppCompatTextView) mapBindings[8], (AppCompatTextView) mapBindings[9], (ProgressBar) mapBindings[7], (AppCompatButton) mapBindings[10], (ConstraintLayout) mapBindings[5], (AppCompatTextView) mapBindings[11]);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the view so DataBindingUtil.getBinding can return it later.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables here, so a pass only clears the flags; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 2L is the bit this class sets.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Returning false tells the library no observed field changed, so no rebind follows.
        return false;
    }
}
