/*
 * Data binding for the sleep screen: a linear root holding a title bar, a sleep button and an ad
 * container, mapped from the inflated tree into final fields. It stores a timer view model but
 * binds no expressions, so a rebind only clears the dirty flag. inflate goes through
 * DataBindingUtil, which runs the constructor below and returns the finished binding.
 */
package shared.ui.feature.sleep.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.candroidnfq.rkcctssonar.ixk.R;

public class SleepFragmentBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the three children. Slot 0 is the root layout.
        viewIds.put(R.id.title_bar, 1);
        viewIds.put(R.id.sleep_button, 2);
        viewIds.put(R.id.ad_container, 3);
    }

    public final LinearLayout rootLayout;
    public final TextToolbar titleBar;
    public final AppCompatButton sleepButton;
    public final FrameLayout adContainer;

    private app.sleep.vm.TimerViewModel mViewModel;

    /**
     * -1 keeps the binding pending until its first executeBindings.
     */
    public long dirtyFlags = -1;

    public SleepFragmentBinding(DataBindingComponent component, View view) {
        // Four slots, no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private SleepFragmentBinding(DataBindingComponent component, View view, Object[] views) {
        // No local observable fields, so onFieldChange always returns false.
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.titleBar = (TextToolbar) views[1];
        this.sleepButton = (AppCompatButton) views[2];
        this.adContainer = (FrameLayout) views[3];
        this.rootLayout.setTag(null);
        // The tag lets DataBindingUtil find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules the first rebind.
        invalidateAll();
    }

    public static SleepFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root. root may be null when the
        // view is placed later.
        return DataBindingUtil.inflate(inflater, R.layout.sleep_fragment, root, attachToRoot);
    }

    public void setViewModel(app.sleep.vm.TimerViewModel viewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mViewModel = viewModel;
    }

    public app.sleep.vm.TimerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This is the whole rebind, because nothing is bound from the view model.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, then schedules a rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that the writers use.
            return this.dirtyFlags != 0;
        }
    }
}
