/*
 * Binds the string in a PageViewModel's config LiveData to the title text. The constructor maps
 * the inflated hierarchy into a 13-slot array, passes typed views to the parent and marks
 * everything dirty. setViewModel, the LiveData change callback and invalidateAll each set a bit in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads viewModel.config, registers it as observed field 0 and writes its current value
 * to the title.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.sleep.viewmodel.PageViewModel;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import net.candroidnfq.rkcctssonar.ixk.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class ContentMainBindingImpl extends ContentMainBinding {



  /**
   * Maps layout view ids to slots in the array that mapBindings fills. Slot 0 is the root and slot
   * 1 has no key here, so these ids cover slots 2 to 12.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.cxm, 2);
    viewIdIndex.put(R.id.ns_, 3);
    viewIdIndex.put(R.id.epg, 4);
    viewIdIndex.put(R.id.zgn, 5);
    viewIdIndex.put(com.qq.e.R.id.title, 6);
    viewIdIndex.put(R.id.ry8, 7);
    viewIdIndex.put(R.id.mhu, 8);
    viewIdIndex.put(R.id.bzp, 9);
    viewIdIndex.put(R.id.k6i, 10);
    viewIdIndex.put(R.id.bln, 11);
    viewIdIndex.put(R.id.adContainer, 12);
  }

  // views
  public final ConstraintLayout rootLayout;

  public ContentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 13 is the highest slot used, 12, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndex));
  }

  private ContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields; its only slot, 0, holds the config LiveData
    // registered in executeBindings. Each cast must match the type of the view found at that slot,
    // or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[12]
        , (AppCompatImageView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (ConstraintLayout) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AutoInsetView) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[5]
        , (AppCompatButton) bindings[11]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (TextToolbar) bindings[4]
        );
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);


    // Storing the binding on the root tag lets DataBindingUtil.getBinding find this binding from
    // the root view.
    root.setTag(R.id.dataBinding, this);





    // Sets flag 2, which falls inside the 0x7 mask in executeBindings, so the first pass writes
    // the title even before a view model is set.
    invalidateAll();
  }





  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {

      if (dirtyFlags != 0) {
        return true;
      }


    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the value rather than ORing into it, which clears the initial all-ones
      // value. 4 is flag 2 from the mapping below and is enough by itself to pass the 0x7 check.
      dirtyFlags = 4;
    }

    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object callback, int fieldId) {
    // localFieldId 0 is the slot used by updateLiveDataRegistration(0, config), so only config
    // changes reach onChangeViewModelConfig; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelConfig((MutableLiveData) callback, fieldId);

    }
    return false;
  }
  private boolean onChangeViewModelConfig(MutableLiveData config, int fieldId) {
    // Only fieldId 0 sets flag 0x1 and returns true, which signals the caller that a rebind is
    // needed. Other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }

    return false;
  }

  @Override
  public void executeBindings() {
          long dirtyFlags = 0;
    // Copying and clearing under the lock means bits set by another thread during this pass are
    // kept for the next one.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;

    }
        java.lang.String configValue = null;
        PageViewModel viewModel = this.viewModel;
        LiveData<java.lang.String> config = null;

        // Example: after setViewModel, dirtyFlags is 0x2 and 0x2 & 0x7 is 2, so config is re-read.
        // With a null viewModel, config and configValue both stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.config
                    config = viewModel.config;
                }
                // This runs even when config is null, so slot 0 is re-pointed at the current
                // LiveData, or at nothing when there is none.
                updateLiveDataRegistration(0, config);


                if (config != null) {
                    // read the value of viewModel.config
                    configValue = config.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null configValue is passed through unchanged as the title text.
            TextViewBindingAdapter.setText(this.titleText, configValue);
        }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.config
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
   */
  // setters
  @Override
  public void setViewModel(PageViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 1 alone passes the 0x7 check in executeBindings, so the next pass re-reads
            // config from the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();

  }

}
