/*
 * Binds a check-in record screen to a ListViewModel. The titleLive and subtitleLive strings fill
 * titleText and titleText2, and footerText gets a click listener that decides whether the user may
 * check in. The setter and the LiveData callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings takes those bits, re-reads only what changed and updates the views. The listener
 * is one reused ClickHandler whose value points at the current view model. Its onClick either
 * shows a toast or sets signTrigger to true.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.list.viewmodel.ListViewModel;
import app.ui.common.ToastUtils;

import java.util.Calendar;

import net.candroidnfq.rkcctssonar.ixk.R;

public class SignRecordBinding extends ToolbarListBinding {

    /**
     * Slots 4 to 16 come from these ids. Slots 0 to 3 have no entry and are located from the
     * views' tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.xn, 4);
        sViewsWithIds.put(R.id.ns_, 5);
        sViewsWithIds.put(R.id.epg, 6);
        sViewsWithIds.put(R.id.p5x, 7);
        sViewsWithIds.put(R.id.tv_getup_title_bg, 8);
        sViewsWithIds.put(com.qq.e.R.id.title, 9);
        sViewsWithIds.put(R.id.ry8, 10);
        sViewsWithIds.put(R.id.oxm, 11);
        sViewsWithIds.put(R.id.y1p, 12);
        sViewsWithIds.put(R.id.k6i, 13);
        sViewsWithIds.put(R.id.c4z, 14);
        sViewsWithIds.put(R.id.tv_sign_record_text, 15);
        sViewsWithIds.put(R.id.adContainer, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Declared here rather than in ToolbarListBinding; it shows subtitleLive.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText2;
    // listeners
    @Nullable
    public SignRecordBinding.ClickHandler mClickHandler;

    public SignRecordBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Collects 17 slots, indexes 0 to 16, and passes them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private SignRecordBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which executeBindings and onFieldChange use for
        // titleLive and subtitleLive.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText2.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks bit 0x8 after every view field is set, so the first pass covers both texts and the
        // footer listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8, which is in masks 0xc, 0xd and 0xe, so the next pass rebuilds
     * both texts and the footer listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Sets bit 0x4, which is also in all three masks. A new view model therefore updates both
     * texts, moves both observers and re-targets the click handler. With null, both texts are set
     * from null values and the footer listener is removed.
     */
    @Override
    public void setViewModel(@Nullable ListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is titleLive and 1 is subtitleLive, as registered in executeBindings; other
     * ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleLive((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, and returning true lets the base class schedule a rebind.
     * subtitleLive works the same way with bit 0x2.
     */
    private boolean onChangeViewModelTitleLive(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleLive(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a change arriving during this pass
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitleLive = null;
        java.lang.String viewModelTitleLiveGetValue = null;
        java.lang.String viewModelSubtitleLiveGetValue = null;
        SignRecordBinding.ClickHandler viewModelClickHandlerAndroidViewViewOnClickListenerNull = null;
        ListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is the view model (0x4) or a full invalidate (0x8). The handler is created once
            // and only its value is replaced, so footerText keeps the same listener object across
            // view models. With a null view model the local stays null and the listener is cleared
            // below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel::clickHandler
                    if (mClickHandler == null) {
                        mClickHandler = new SignRecordBinding.ClickHandler();
                    }
                    mClickHandler.value = viewModel;
                    viewModelClickHandlerAndroidViewViewOnClickListenerNull = mClickHandler;
            }
            // 0xd is titleLive (0x1), the view model or a full invalidate. Example: a titleLive
            // change sets only 0x1, so only this block and the titleText write run, and the click
            // handler and subtitle are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLive
                        viewModelTitleLive = viewModel.titleLive;
                    }
                // Runs even with a null LiveData, so an observer on an earlier instance is
                // removed.
                updateLiveDataRegistration(0, viewModelTitleLive);

                    if (viewModelTitleLive != null) {
                        // read viewModel.titleLive.getValue()
                        viewModelTitleLiveGetValue = viewModelTitleLive.getValue();
                    }
            }
            // 0xe is subtitleLive (0x2), the view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleLive
                        viewModelSubtitleLive = viewModel.subtitleLive;
                    }
                updateLiveDataRegistration(1, viewModelSubtitleLive);

                    if (viewModelSubtitleLive != null) {
                        // read viewModel.subtitleLive.getValue()
                        viewModelSubtitleLiveGetValue = viewModelSubtitleLive.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only when its value was just
        // read; otherwise the null local would wipe it.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleLiveGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, viewModelSubtitleLiveGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.footerText.setOnClickListener(viewModelClickHandlerAndroidViewViewOnClickListenerNull);
        }
    }

    // Early-rise check-in: allowed only between 6 and 8 o'clock and once per day
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Must be non-null when onClick runs. executeBindings assigns it before attaching the
         * handler to footerText.
         */
        public ListViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            ListViewModel viewModel = this.value;
            boolean signedToday = viewModel.signState.signedToday;
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // HOUR_OF_DAY runs from 0 to 23, so this test passes from 6 o'clock on, and earlier
            // hours get the last toast. From 6 on, a user already signed today gets the first
            // toast, an unsigned user after 8 o'clock gets the second, and otherwise signTrigger
            // becomes true. Example: 7:30 unsigned sets the trigger, 9:05 unsigned shows the
            // second toast, and 4:00 shows the last.
            if (hour < 0 || 5 < hour) {
                if (signedToday) {
                    ToastUtils.show("\u4eca\u65e5\u5df2\u65e9\u8d77,\u7ee7\u7eed\u4fdd\u6301");
                } else if (!signedToday && hour > 8) {
                    ToastUtils.show("\u660e\u5929\u8981\u65e9\u8d77\u54e6");
                } else {
                    // This is the only branch that changes view model state. setValue must run on
                    // the main thread, which holds because click callbacks run there.
                    viewModel.signTrigger.setValue(Boolean.TRUE);
                }
            } else {
                ToastUtils.show("\u5929\u8fd8\u6ca1\u4eae\u518d\u7761\u4e00\u4f1a\u5427");
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLive
        flag 1 (0x2L): viewModel.subtitleLive
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
