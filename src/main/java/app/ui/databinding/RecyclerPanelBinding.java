/*
 * Binds the recycler panel layout. mapBindings fills five slots from the root, binding tags and
 * the ids dql, tn and k2l, and the constructor passes them to RecyclerPanelBase in its argument
 * order. invalidateAll sets one dirty bit and requests a rebind. executeBindings then consumes the
 * flags and, on a full rebind, gives the title text a rounded left-to-right gradient background.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import net.appbase.runner.main.R;

import app.drawable.DrawableUtils;
import androidx.databinding.DataBindingComponent;
import app.util.text.codec.bytes.ByteStringDecoder;
import support.text.StringDecoder;

public class RecyclerPanelBinding extends RecyclerPanelBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        // These entries cover slots 2 to 4; slot 0 is the root and slot 1 is found from its
        // binding tag.
        viewIds.put(R.id.dql, 2);
        viewIds.put(R.id.tn, 3);
        viewIds.put(R.id.k2l, 4);
    }

    public RecyclerPanelBinding(DataBindingComponent component, View view) {
        // 5 slots, one more than the highest index in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private RecyclerPanelBinding(DataBindingComponent component, View view, Object[] views) {
        // titleText is slot 1, the tagged view, not one of the listed ids. Slot 3 (tn) goes to the
        // first text argument and slot 2 (dql) to the third.
        super(component, view, 0, (androidx.constraintlayout.widget.ConstraintLayout) views[0], (androidx.appcompat.widget.AppCompatTextView) views[3], (androidx.appcompat.widget.AppCompatTextView) views[1], (androidx.appcompat.widget.AppCompatTextView) views[2], (androidx.recyclerview.widget.RecyclerView) views[4]);
        this.dirtyFlags = -1;
        this.layout.setTag(null);
        // Clears the tag that mapBindings used to place the title text in slot 1.
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with bit 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and reset under the lock, so an invalidateAll racing with this
            // pass is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The background is only rebuilt on a full rebind.
        if ((dirty & 1) == 0) {
            return;
        }
        androidx.appcompat.widget.AppCompatTextView appCompatTextView = this.titleText;
        DrawableLoader.Builder builder = DrawableLoader.create(Shape.RECTANGLE);
        // Three decoded values feed the gradient; they are decoded again on every full rebind.
        builder.gradient(DrawableLoader.GradientAngle.LEFT_RIGHT, ByteStringDecoder.decode(new byte[] {}, 236), ByteStringDecoder.decode(new byte[] {}, 0), StringDecoder.decode(new byte[] {}, 111));
        builder.cornerRadius(17.0f);
        // Uses the same builder settings as the button panel, a rectangle with a 17f corner
        // radius, but applies them to the title text.
        DrawableUtils.applyBackground(appCompatTextView, builder);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
