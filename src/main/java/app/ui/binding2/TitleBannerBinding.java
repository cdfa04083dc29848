/*
 * Gives a ConstraintLayout its background on behalf of TitleStatusBinding. mapBindings fills three
 * slots: the root in slot 0, a ConstraintLayout in slot 1 and a text view found by ID in slot 2.
 * The constructor passes the two views up, tags the root with this binding and calls
 * invalidateAll. Unlike bindings without expressions, executeBindings here acts on the flag: when
 * bit 1 is set, it builds a rounded-rectangle drawable and applies it to the inherited rootLayout.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.drawable.DrawableUtils;

import net.candroidnfq.rkcctssonar.ixk.R;

import androidx.databinding.DataBindingComponent;

public class TitleBannerBinding extends TitleStatusBinding {

    // Views with IDs

    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout2;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.xco, 2);
    }

    public TitleBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root)

    private TitleBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 // localFieldCount
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[1]
        );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // rootLayout is the inherited field and is not declared here; its tag is cleared along
        // with this class's own root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Execute Bindings

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, and the drawing work runs outside it,
        // so an invalidateAll that arrives during that work leaves fresh flags for the next pass
        // and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // invalidateAll sets exactly bit 1 and the start value is all ones, so the background is
        // built on the first pass and after every invalidateAll, while a pass whose flags are
        // already 0 skips it.
        if ((dirtyFlags & 1L) != 0L) {
            // Rounded rectangle background filled with #131415
            ConstraintLayout rightLayout = this.rootLayout;
            DrawableLoader.Builder builder = DrawableLoader.create(Shape.RECTANGLE);
            builder.cornerRadius(10.0F);
            builder.solidColor("#131415");
            DrawableUtils.applyBackground(rightLayout, builder);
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
