/*
 * Binds the reward dialog body: a text view, a confirm button view and an ad frame. inflate builds
 * both the layout and the binding itself instead of going through DataBindingUtil. The constructor
 * maps four slots, stores slots 1 to 3, clears and tags the root, and marks itself dirty.
 */
package app.vest.base.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class DialogRewardBodyBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.text_view9, 1);
        viewIds.put(R.id.btn_confirm, 2);
        viewIds.put(R.id.fl_ad_holder, 3);
    }

    public final TextView textView9;
    public final View btnConfirm;
    public final FrameLayout flAdHolder;

    /**
     * All bits are set until the constructor's invalidateAll sets 1; executeBindings then resets
     * it to 0.
     */
    public long dirtyFlags = -1;

    public static DialogRewardBodyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout params from parent
        // without adding the view yet. The view is added afterwards when attachToParent is true,
        // so parent must not be null in that case.
        View view = inflater.inflate(R.layout.dialog_reward_body, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new DialogRewardBodyBinding(null, view);
    }

    public DialogRewardBodyBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private DialogRewardBodyBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.textView9 = (TextView) views[1];
        this.btnConfirm = (View) views[2];
        this.flAdHolder = (FrameLayout) views[3];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            return this.dirtyFlags != 0;
        }
    }
}
