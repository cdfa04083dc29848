/*
 * Binds the alarm settings screen to a SleepViewModel. The three LiveData integers scoreLive,
 * endTimeLive and durationLive are shown as text in phoneInput, nameInput and emailInput. Setting
 * the view model, a LiveData change and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected LiveData,
 * re-registers observers on them and pushes the strings into the views. The view references are
 * located once in the constructors and handed to the FormBinding constructor.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.sleep.viewmodel2.SleepViewModel;

import net.candroidnfq.rkcctssonar.ixk.R;

public class AlarmSettingBinding extends FormBinding {

    /**
     * Gives each listed view id a slot in the bindings array built by mapBindings. Slots 4 to 22
     * come from here, while slots 0 to 3 have no entry and are located from the views' tags
     * instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.slw, 4);
        sViewsWithIds.put(R.id.ns_, 5);
        sViewsWithIds.put(R.id.epg, 6);
        sViewsWithIds.put(R.id.tpp, 7);
        sViewsWithIds.put(R.id.lxy, 8);
        sViewsWithIds.put(com.qq.e.R.id.title, 9);
        sViewsWithIds.put(R.id.ry8, 10);
        sViewsWithIds.put(R.id.dou, 11);
        sViewsWithIds.put(R.id.ksx, 12);
        sViewsWithIds.put(R.id.p88, 13);
        sViewsWithIds.put(R.id.cs2, 14);
        sViewsWithIds.put(R.id.eil, 15);
        sViewsWithIds.put(R.id.owt, 16);
        sViewsWithIds.put(R.id.pgo, 17);
        sViewsWithIds.put(R.id.rje, 18);
        sViewsWithIds.put(R.id.qfm, 19);
        sViewsWithIds.put(R.id.n7y, 20);
        sViewsWithIds.put(R.id.ww8, 21);
        sViewsWithIds.put(R.id.adContainer, 22);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Public entry point: collects 23 view slots, indexes 0 to 22, from the root in one pass and
     * hands the array to the private constructor.
     */
    public AlarmSettingBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private AlarmSettingBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 3 is the number of local observable fields, matching registration ids 0, 1 and 2
        // used in executeBindings and routed by onFieldChange. Each cast must match the view type
        // at that slot in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.RadioGroup) bindings[12]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[21]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[5]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[6]
        );
        // The three inputs and the root were located by tag, so their tags are cleared once they
        // have been found.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view alone.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view field is assigned, so the first executeBindings pass sees
        // all views set. It marks bit 0x10, which every mask in executeBindings contains.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 rather than ORing into them. Nothing is lost, because 0x10 is
     * in masks 0x19, 0x1a and 0x1c, so the next pass refreshes all three texts and all three
     * observer registrations.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until executeBindings clears the flags, reading them under the
     * same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model and sets bit 0x8, which is in all three read masks. The next pass
     * therefore re-reads every LiveData from the new instance and moves the observers off the old
     * one. With null, nothing is registered and all three texts are set from null values.
     */
    @Override
    public void setViewModel(@Nullable SleepViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id given to
     * updateLiveDataRegistration: 0 is scoreLive, 1 is endTimeLive and 2 is durationLive. Unknown
     * ids return false and schedule no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScoreLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEndTimeLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDurationLive((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; any other id is ignored. Returning true lets the base class
     * request a rebind. The two handlers below follow the same pattern with bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelScoreLive(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeLive(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationLive(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and zeroes the flags under the lock. A change arriving during this pass then
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAlarmScore = null;
        java.lang.Integer viewModelAlarmScoreGetValue = null;
        java.lang.String viewModelAlarmScoreGetValueToString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAlarmEndTime = null;
        java.lang.Integer viewModelAlarmEndTimeGetValue = null;
        java.lang.String viewModelAlarmEndTimeGetValueToString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAlarmDuration = null;
        java.lang.Integer viewModelAlarmDurationGetValue = null;
        java.lang.String viewModelAlarmDurationGetValueToString = null;
        SleepViewModel viewModel = this.viewModel;

        // 0x1f covers every defined bit. If none is set, nothing is read, and since each later
        // mask is a subset of it, no view is touched either.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is scoreLive (0x1), the view model (0x8) or a full invalidate (0x10). Example:
            // a scoreLive change sets only 0x1, so 0x19 matches while 0x1a and 0x1c do not, and
            // only phoneInput is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreLive
                        viewModelAlarmScore = viewModel.scoreLive;
                    }
                // Called even when the LiveData is null, so an observer on an earlier instance is
                // dropped. With a non-null instance, later value changes come back through
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelAlarmScore);

                    if (viewModelAlarmScore != null) {
                        // read viewModel.scoreLive.getValue()
                        viewModelAlarmScoreGetValue = viewModelAlarmScore.getValue();
                    }

                    // A null value leaves the string null instead of throwing; an Integer of 30
                    // becomes "30".
                    if (viewModelAlarmScoreGetValue != null) {
                        // read viewModel.scoreLive.getValue().toString()
                        viewModelAlarmScoreGetValueToString = viewModelAlarmScoreGetValue.toString();
                    }
            }
            // 0x1a is endTimeLive (0x2), the view model or a full invalidate; the string feeds
            // nameInput.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeLive
                        viewModelAlarmEndTime = viewModel.endTimeLive;
                    }
                updateLiveDataRegistration(1, viewModelAlarmEndTime);

                    if (viewModelAlarmEndTime != null) {
                        // read viewModel.endTimeLive.getValue()
                        viewModelAlarmEndTimeGetValue = viewModelAlarmEndTime.getValue();
                    }

                    if (viewModelAlarmEndTimeGetValue != null) {
                        // read viewModel.endTimeLive.getValue().toString()
                        viewModelAlarmEndTimeGetValueToString = viewModelAlarmEndTimeGetValue.toString();
                    }
            }
            // 0x1c is durationLive (0x4), the view model or a full invalidate; the string feeds
            // emailInput.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationLive
                        viewModelAlarmDuration = viewModel.durationLive;
                    }
                updateLiveDataRegistration(2, viewModelAlarmDuration);

                    if (viewModelAlarmDuration != null) {
                        // read viewModel.durationLive.getValue()
                        viewModelAlarmDurationGetValue = viewModelAlarmDuration.getValue();
                    }

                    if (viewModelAlarmDurationGetValue != null) {
                        // read viewModel.durationLive.getValue().toString()
                        viewModelAlarmDurationGetValueToString = viewModelAlarmDurationGetValue.toString();
                    }
            }
        }
        // Views are written only after all reads and under the same masks as those reads. A view
        // is set only when its source was just re-read; otherwise its string would still be null
        // here and would blank the field.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelAlarmEndTimeGetValueToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelAlarmDurationGetValueToString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelAlarmScoreGetValueToString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scoreLive
        flag 1 (0x2L): viewModel.endTimeLive
        flag 2 (0x4L): viewModel.durationLive
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
