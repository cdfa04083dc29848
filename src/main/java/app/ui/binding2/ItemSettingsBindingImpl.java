/*
 * Finds the views of a toolbar-and-list layout by id, places them in a five-slot array with the
 * root at slot 0, and hands the divider, list, inset view and toolbar to ItemSettingsBinding. No
 * fields are observed, so invalidateAll only sets a dirty bit and executeBindings only clears it.
 * Callers use the binding just for its view references.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import net.candroidnfq.rkcctssonar.ixk.R;

import androidx.databinding.DataBindingComponent;

public class ItemSettingsBindingImpl extends ItemSettingsBinding {



  /**
   * Slot 1 is the inset view, 2 the toolbar, 3 the divider and 4 the list. The array size 5 in
   * mapBindings must stay one above the highest slot.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.ns_, 1);
    viewIdIndex.put(R.id.epg, 2);
    viewIdIndex.put(R.id.s1u, 3);
    viewIdIndex.put(R.id.zwd, 4);
  }

  // views
  public final ConstraintLayout rootLayout;

  public ItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
  }

  private ItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent signature (divider, list, inset view, toolbar), not slot order.
    // Each cast must match the view found at that slot.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (RecyclerView) bindings[4]
        , (AutoInsetView) bindings[1]
        , (TextToolbar) bindings[2]
        );


    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);


    root.setTag(R.id.dataBinding, this);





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
      // A nonzero value makes hasPendingBindings report true until executeBindings resets it to 0.
      dirtyFlags = 1;
    }

    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object callback, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;

    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

}
