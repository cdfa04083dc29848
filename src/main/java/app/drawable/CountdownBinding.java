/*
 * Binds the countdown layout: a constraint-layout root kept as rootLayout, an ad frame, a
 * countdown text, a close image and a resend button. The field names differ from the ids in
 * viewIds; for example, countdown_close becomes closeButton. Nothing is bound, so executeBindings
 * only clears the dirty flag and onFieldChange always returns false. hasPendingBindings is true
 * from construction until the first executeBindings.
 */
package app.drawable;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class CountdownBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each id maps to the array slot read in the constructor below. Changing a number here
        // means changing the matching cast there.
        viewIds.put(R.id.countdown_ad_container, 1);
        viewIds.put(R.id.countdown_text, 2);
        viewIds.put(R.id.countdown_close, 3);
        viewIds.put(R.id.countdown_resend, 4);
    }

    public final ConstraintLayout rootLayout;
    public final FrameLayout adContainer;
    public final AppCompatTextView countdownText;
    public final AppCompatImageView closeButton;
    public final AppCompatButton resendButton;

    /**
     * Starts with every bit set; invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;

    public CountdownBinding(DataBindingComponent component, View view) {
        // Five slots: the root at 0 and the four countdown ids at 1 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private CountdownBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Casts require the root to be a ConstraintLayout and each child to be the matching
        // AppCompat or FrameLayout class; a different view class under any id fails here at
        // construction.
        this.rootLayout = (ConstraintLayout) views[0];
        this.adContainer = (FrameLayout) views[1];
        this.countdownText = (AppCompatTextView) views[2];
        this.closeButton = (AppCompatImageView) views[3];
        this.resendButton = (AppCompatButton) views[4];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag and requests a rebind, leaving the binding pending.
        invalidateAll();
    }

    public static CountdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the countdown layout through DataBindingUtil; the views attach to root only
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.countdown, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting the flag under the lock is the whole update.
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
