/*
 * Base binding for a header item that keeps a title text and a subtitle text as public fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemTitleBinding extends ViewDataBinding {
  public static final int LAYOUT_INDEX = 0;





  public final AppCompatTextView subtitleText;



  public final AppCompatTextView titleText;








  /**
   * titleText is taken from the first argument and subtitleText from gotoBtn. So code that sets
   * the subtitle writes to the view passed third, not to the one passed as subtitle.
   */
  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView first, AppCompatImageView gold, AppCompatTextView gotoBtn,
      ConstraintLayout labelHeader, AppCompatTextView labelLatest,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = first;




    this.subtitleText = gotoBtn;







  }




}
