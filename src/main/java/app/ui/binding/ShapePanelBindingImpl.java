/*
 * Gives the button panel a rounded rectangle background. The constructor maps six slots and calls
 * invalidateAll, which sets bit 0. executeBindings paints panelLayout only when that bit is set.
 * No other code here sets flags, so the background is built on the first pass and after each later
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ShapePanelBindingImpl extends ButtonPanelBinding  {

    /**
     * Slots 2 to 5 come from these ids; slots 0 and 1 are the outer and inner ConstraintLayouts,
     * whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zjv, 2);
        sViewsWithIds.put(R.id.ewy, 3);
        sViewsWithIds.put(R.id.taf, 4);
        sViewsWithIds.put(R.id.ohu, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShapePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 6 matches slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ShapePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no LiveData or observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.panelLayout.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so an invalidateAll during the pass schedules
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0 is set only by invalidateAll, so this runs on the first pass and after each
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            final androidx.constraintlayout.widget.ConstraintLayout view = this.panelLayout;
            com.mc.cpyr.lib_common.databinding.DrawableLoader.Builder builder = com.mc.cpyr.lib_common.databinding.DrawableLoader.create(com.github.forjrking.drawable.Shape.RECTANGLE);
            // The radius here is 10, half the 20 used for the ad page's panel.
            builder.cornerRadius(10f);

            builder.solidColor(support.text.StringDecoder.decode(new byte[]{}, 194));

            app.drawable.DrawableUtils.applyBackground(view, builder);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 0, the only bit executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }
}
