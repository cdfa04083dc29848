/*
 * Typed view binding for the body layout: a linear root with a text toolbar, title, radio group,
 * three text inputs, a submit button and an ad frame. inflate has DataBindingUtil inflate the
 * layout and build this binding. The constructor maps the view tree into a nine-slot array, casts
 * each slot, clears the root's tag, tags the view with this binding and marks it dirty. The view
 * model is held only for getViewModel to return.
 */
package app.main.common.module.body.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class BodyBinding extends ViewDataBinding {
    /**
     * Maps each child id to its array slot, 1 to 8 in the constructor's cast order, which must
     * stay in step.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.back_view, 1);
        viewIds.put(R.id.title_view, 2);
        viewIds.put(R.id.radio_group, 3);
        viewIds.put(R.id.first_input, 4);
        viewIds.put(R.id.second_input, 5);
        viewIds.put(R.id.third_input, 6);
        viewIds.put(R.id.submit_view, 7);
        viewIds.put(R.id.ad_layout, 8);
    }

    public final LinearLayout rootLayout;
    public final TextToolbar backView;
    public final TextView titleView;
    public final RadioGroup radioGroup;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final Button submitView;
    public final FrameLayout adLayout;

    /**
     * -1 sets every bit, so the binding counts as pending; invalidateAll sets it to 1 and
     * executeBindings to 0.
     */
    public long dirtyFlags = -1;

    private app.main.common.module.body.viewmodel.AdViewModel mViewModel;

    public BodyBinding(DataBindingComponent component, View view) {
        // 9 is the slot count: the root in slot 0 plus eight children.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private BodyBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.backView = (TextToolbar) views[1];
        this.titleView = (TextView) views[2];
        this.radioGroup = (RadioGroup) views[3];
        this.firstInput = (EditText) views[4];
        this.secondInput = (EditText) views[5];
        this.thirdInput = (EditText) views[6];
        this.submitView = (Button) views[7];
        this.adLayout = (FrameLayout) views[8];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static BodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.body, root, attachToRoot);
    }

    /**
     * Stores the model without marking the binding dirty or requesting a rebind.
     */
    public void setViewModel(app.main.common.module.body.viewmodel.AdViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public app.main.common.module.body.viewmodel.AdViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever makes the binding dirty.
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
        // The flag is set before requestRebind, so the scheduled rebind sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
