/*
 * Base for a screen binding that exposes an ad container, toolbar, title text and action button,
 * plus a PageViewModel slot. The constructor stores views passed by the implementation.
 * setViewModel is abstract, so the implementation decides how a model change marks the binding
 * dirty and schedules a rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.sleep.viewmodel.PageViewModel;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

@SuppressWarnings("unchecked")
public abstract class ContentMainBinding extends ViewDataBinding {
  public static final int LAYOUT_INDEX = 0;



  public final FrameLayout adContainer;



  public final AppCompatButton actionButton;










  public final TextToolbar toolbar;













  public final AppCompatTextView titleText;






  /**
   * The implementation reads this when bindings run. Assign it through setViewModel so the change
   * is flagged, because a direct write sets no dirty bit.
   */
  public PageViewModel viewModel;
  public ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer,
                        AppCompatImageView appIcon, AppCompatTextView appDescription, ConstraintLayout bottomActionContainer,
                        AppCompatTextView appLabel, AutoInsetView autoInsetView, AppCompatImageView backBtn,
                        AppCompatImageView helpBtn, AppCompatButton actionButton, AppCompatTextView topTitle,
                        AppCompatTextView tvUnderAppName, TextToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);

    this.adContainer = adContainer;










    this.toolbar = toolbar;

    // The title view comes from the appLabel argument, not from topTitle or tvUnderAppName.
    this.titleText = appLabel;

    this.actionButton = actionButton;







  }
  public abstract void setViewModel(PageViewModel ViewModel);







}
