/*
 * Binds a layout's card frame, Lottie view, result text and scratch button. The root must be a
 * LinearLayout, because slot 0 is cast to one before its tag is cleared. The constructor maps five
 * slots, registers the binding on the root and marks itself dirty, and executeBindings only resets
 * dirtyFlags.
 */
package app.view.modules.scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class KulBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Four ids fill slots 1 to 4 after the root at 0, which gives the five slots requested.
        viewIds.put(R.id.card_layout, 1);
        viewIds.put(R.id.lottie_view, 2);
        viewIds.put(R.id.result_view, 3);
        viewIds.put(R.id.scratch_button, 4);
    }

    public final FrameLayout cardLayout;
    public final LottieAnimationView lottieView;
    public final TextView resultView;
    public final Button scratchButton;

    /**
     * All bits are set until the constructor's invalidateAll sets 1; executeBindings later sets 0.
     */
    public long dirtyFlags = -1;

    public KulBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private KulBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.cardLayout = (FrameLayout) views[1];
        this.lottieView = (LottieAnimationView) views[2];
        this.resultView = (TextView) views[3];
        this.scratchButton = (Button) views[4];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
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
