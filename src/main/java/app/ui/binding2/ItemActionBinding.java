/*
 * Base binding for an item layout with one action button. The constructor forwards binding setup
 * to ViewDataBinding and keeps only the button, taken from the actionButton argument.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemActionBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;



  public final AppCompatButton actionButton;








  public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout clButton) {
    super(_bindingComponent, _root, _localFieldCount);





    this.actionButton = actionButton;






  }












}
