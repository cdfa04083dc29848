/*
 * Base binding that exposes three text views and a confirm button of an item layout as public
 * fields. All other setup is passed to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemTextBinding extends ViewDataBinding {
  public static final int LAYOUT_INDEX = 0;



  public final AppCompatButton confirmButton;











  public final AppCompatTextView captionText;



  public final AppCompatTextView subtitleText;



  public final AppCompatTextView titleText;











  /**
   * Fields are not always filled from the like-named parameters. captionText comes from tv3 and
   * confirmButton from tv4, while subtitleText and titleText use their own arguments.
   */
  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView captionText, AppCompatTextView subtitleText,
      AppCompatTextView titleText, AppCompatTextView tv3, AppCompatButton tv4,
      ConstraintLayout clInitLoading, AppCompatTextView comfirmButton) {
    super(_bindingComponent, _root, _localFieldCount);






    this.captionText = tv3;
    this.subtitleText = subtitleText;
    this.titleText = titleText;






    this.confirmButton = tv4;











  }














}
