/*
 * Exposes the list and toolbar of a toolbar-and-list layout as public fields. The constructor
 * takes divider, list, inset view and toolbar in a fixed order that ItemSettingsBindingImpl
 * follows, and forwards the binding component, root and field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

@SuppressWarnings("unchecked")
public abstract class ItemSettingsBinding extends ViewDataBinding {
  public static final int LAYOUT_INDEX = 0;





  public final RecyclerView recyclerView;

  public final TextToolbar toolbar;





  public ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recyclerView, AutoInsetView autoInsetView,
      TextToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);




    this.recyclerView = recyclerView;

    this.toolbar = toolbar;





  }












}
