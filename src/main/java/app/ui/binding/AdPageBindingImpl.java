/*
 * Binds a GetUpEarlyViewModel to the page layout through a bit set in mDirtyFlags. The constructor
 * maps the layout's views and calls invalidateAll to schedule the first pass. After that, LiveData
 * callbacks and setViewModel set bits, and executeBindings takes and clears those bits under a
 * lock before updating only the views whose masks match. ClickHandler, attached to the button,
 * reads the settings flag and the current hour and either shows a toast or posts to checkInEvent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Calendar;
import java.util.Objects;

import net.candroidnfq.rkcctssonar.ixk.R;

public class AdPageBindingImpl extends AdPageBinding  {

    /**
     * Maps layout ids of views that have no binding expression to their slot in the bindings
     * array; slots 0 to 4 are the views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_, 5);
        sViewsWithIds.put(R.id.epg, 6);
        sViewsWithIds.put(com.qq.e.R.id.title, 7);
        sViewsWithIds.put(R.id.ry8, 8);
        sViewsWithIds.put(R.id.bzp, 9);
        sViewsWithIds.put(R.id.k6i, 10);
        sViewsWithIds.put(R.id.adContainer, 11);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    public app.ui.binding.AdPageBindingImpl.ClickHandler mClickHandlerOnClickAndroidViewViewOnClickListener;

    public AdPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 12 covers slots 0 to 11, the highest slot used here being 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AdPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData slots, 0 and 1, registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[6]
            );
        this.mainText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first pass has every view assigned and refreshes all of them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGreetingTextGet = null;
        java.lang.String viewModelTimeTextGet = null;
        LiveData viewModelTimeText = null;
        LiveData viewModelGreetingText = null;
        app.ui.binding.AdPageBindingImpl.ClickHandler androidViewViewOnClickListener = null;
        app.rx.error.GetUpEarlyViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so a pass with no bits set skips every lookup.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3; for example, a greeting-only change (0x2) gives 0x2 &
            // 0xd = 0 and skips the time lookup.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read vm.timeText
                    viewModelTimeText = viewModel.timeText;
                }
                // Runs even when there is no view model, passing null, so slot 0 always follows
                // the current view model's timeText.
                updateLiveDataRegistration(0, viewModelTimeText);

                if (viewModelTimeText != null) {
                    viewModelTimeTextGet = (java.lang.String) viewModelTimeText.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                androidViewViewOnClickListener = mClickHandlerOnClickAndroidViewViewOnClickListener;
                if (androidViewViewOnClickListener == null) {
                    androidViewViewOnClickListener = new app.ui.binding.AdPageBindingImpl.ClickHandler();
                    mClickHandlerOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
                }
                androidViewViewOnClickListener.value = viewModel;
            }
            // 0xe covers bits 1, 2 and 3, mirroring the timeText block for greetingText in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read vm.greetingText
                    viewModelGreetingText = viewModel.greetingText;
                }
                updateLiveDataRegistration(1, viewModelGreetingText);

                if (viewModelGreetingText != null) {
                    viewModelGreetingTextGet = (java.lang.String) viewModelGreetingText.getValue();
                }
            }
        }
        // When there is no view model or no value, the text is set to null.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, viewModelGreetingTextGet);
        }
        // Only a full invalidation sets bit 3, so the rounded background (radius 20) is rebuilt on
        // the first pass and after invalidateAll, not on view model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {
            final androidx.constraintlayout.widget.ConstraintLayout view = this.mboundView1;
            com.mc.cpyr.lib_common.databinding.DrawableLoader.Builder builder = com.mc.cpyr.lib_common.databinding.DrawableLoader.create(com.github.forjrking.drawable.Shape.RECTANGLE);
            builder.cornerRadius(20f);
            builder.solidColor(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 5));

            app.drawable.DrawableUtils.applyBackground(view, builder);
        }
        // Uses the same 0xd mask as the time lookup, so mboundView4 changes exactly when
        // viewModelTimeTextGet was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings; onClick throws if it is still null.
         */
        public app.rx.error.GetUpEarlyViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            app.rx.error.GetUpEarlyViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            // The click is tracked before any branching, so every tap is recorded whatever the
            // outcome.
            tracking.ClickTracker.trackClick(arg0, support.text.StringDecoder.decode(new byte[]{}, 122));
            // Worked cases: at hour 7 with the flag false, the handler reaches the last branch and
            // posts TRUE; at hour 10 with the flag false, it shows the second toast; at hour 3, it
            // shows the outer toast whatever the flag is.
            boolean checkedIn = viewModel.getSettings().getEnabled();
            // HOUR_OF_DAY gives 0 to 23 in the device's default time zone.
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // hours 0 to 5 are rejected, otherwise only an unchecked state up to 8 o'clock succeeds
            if (hour < 0 || 5 < hour) {
                if (checkedIn) {
                    app.ui.common.ToastUtils.show(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 44));
                } else if (!checkedIn && hour > 8) {
                    app.ui.common.ToastUtils.show(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 51));
                } else {
                    viewModel.checkInEvent.setValue(Boolean.TRUE);
                }
            } else {
                app.ui.common.ToastUtils.show(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 57));
            }
        }
    }
    // dirty flag
    // bit 0: timeText, bit 1: greetingText, bit 2: view model, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags. Bit 3 (0x8) lies inside every mask used in
            // executeBindings (0xd, 0xe, 0xc and 0x8), so the next pass refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that arrives after a pass has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for timeText and 1 for
        // greetingText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelGreetingText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.lifecycle.MutableLiveData ViewModelTimeText, int fieldId) {
        // Only fieldId 0 sets the bit; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGreetingText(androidx.lifecycle.MutableLiveData ViewModelGreetingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(app.rx.error.GetUpEarlyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x4) matches the 0xd, 0xe and 0xc masks but not 0x8, so a new view model
            // refreshes both texts and the click handler but not the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
