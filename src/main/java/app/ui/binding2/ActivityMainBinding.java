/*
 * Holds typed references to the views of a screen with an ad slot, toolbar, list, title and
 * subtitle texts, progress bar and action button. A subclass passes every view to the constructor
 * in one fixed order. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding and keeps a subset as public final fields, which callers read directly
 * instead of looking views up.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {
  public static final int LAYOUT_INDEX = 0;



  public final FrameLayout adContainer;



  public final AppCompatButton actionButton;



  public final RecyclerView recyclerView;

  public final TextToolbar toolbar;



  public final ProgressBar progressBar;








  public final AppCompatTextView subtitleText;



  public final AppCompatTextView titleText;









  /**
   * The argument order must match the subclass call exactly. adContainer is filled from ks2 and
   * actionButton from comfirmButton, so renaming a field does not change which argument fills it.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ks2, ConstraintLayout clC2, AutoInsetView autoInsetView,
      AppCompatImageView backIcon, TextToolbar toolbar, ConstraintLayout llManager,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      ProgressBar progressBar, AppCompatButton comfirmButton, ConstraintLayout clInitLoading,
      AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);



    this.adContainer = ks2;
    this.toolbar = toolbar;

    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;

    this.progressBar = progressBar;
    this.actionButton = comfirmButton;




  }












}
