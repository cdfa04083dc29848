/*
 * Maps an item layout made of a root container, an inner container and a button into a three-slot
 * array, then passes the button and inner container to the parent. Nothing is data-bound: no
 * fields are observed and executeBindings only clears the dirty flag, so invalidateAll and rebinds
 * never change a view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

import androidx.databinding.DataBindingComponent;

public class ItemActionBindingImpl extends ItemActionBinding {



  /**
   * The root takes slot 0 and these two ids fill slots 1 and 2, which matches the size 3 passed to
   * mapBindings.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.e_5, 1);
    viewIdIndex.put(R.id.taf, 2);
  }

  // views
  public final ConstraintLayout rootLayout;

  public ItemActionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
  }

  private ItemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields are tracked, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (ConstraintLayout) bindings[1]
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
      // Any nonzero value keeps hasPendingBindings true until the next executeBindings clears it.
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
