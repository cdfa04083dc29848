/*
 * Holds typed references to a dialog layout's icons, text views, progress view and content
 * container. An implementation passes a long, fixed sequence of views to the constructor, which
 * forwards setup to ViewDataBinding and stores a subset as public final fields. Callers then reach
 * those views directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.DiaProgressView;

@SuppressWarnings("unchecked")
public abstract class LoadingDialogBinding extends ViewDataBinding {





  /**
   * Filled from the backBtn argument, not from back.
   */
  public final AppCompatImageView backIcon;

  public final AppCompatImageView closeIcon;










  /**
   * Filled from the deleteBtn argument.
   */
  public final AppCompatImageView favoriteIcon;





  /**
   * Filled from the shortCut argument; shareIcon comes from fourButton.
   */
  public final AppCompatImageView menuIcon;



  public final AppCompatImageView shareIcon;













  public final AppCompatTextView addressText;







  public final AppCompatTextView amountText;







  /**
   * Filled from the extraLabel argument, not from the parameter named buttonText.
   */
  public final AppCompatTextView buttonText;



  /**
   * Filled from the noteLabel argument, not from the parameter named captionText.
   */
  public final AppCompatTextView captionText;












  public final AppCompatTextView countText;






  public final AppCompatTextView dateText;



  public final AppCompatTextView detailText;










  public final AppCompatTextView emailText;



  /**
   * Filled from the parameter named captionText.
   */
  public final AppCompatTextView errorText;



  public final AppCompatTextView hintText;





  public final AppCompatTextView footerText;






  /**
   * Filled from the parameter named buttonText.
   */
  public final AppCompatTextView infoText;



  public final AppCompatTextView labelText;












  public final AppCompatTextView priceText;



  /**
   * Filled from the ll_back argument, not from titleTv.
   */
  public final AppCompatTextView titleText;
    /**
     * Filled from the clSide argument, which is typed DiaProgressView.
     */
    public final DiaProgressView progressView;
    /**
     * Filled from the rl argument.
     */
    public final RelativeLayout contentLayout;
  public final AppCompatTextView statusText;






  public final AppCompatTextView subtitleText;





  public final AppCompatTextView nameText;








  public final AppCompatTextView valueText;







  public final AppCompatTextView phoneText;










  public final AppCompatTextView noteText;









  /**
   * The argument order must match the implementation's call exactly, because fields are assigned
   * by position and not by name. For example, subtitleText comes from tvTitle, priceText from v5
   * and amountText from statusLabel. Changing which view a field refers to therefore means editing
   * the assignment below, not renaming a parameter.
   */
  public LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView backBtn, AppCompatImageView closeBtn,
      AppCompatImageView deleteBtn, AppCompatImageView fourButton,
      AppCompatImageView shortCut, AppCompatImageView stateSwich,
      AppCompatTextView titleTv, AppCompatTextView subtitle, AppCompatTextView tv1,
      AppCompatTextView tvPasswordLabel, AppCompatTextView close, AppCompatTextView ll_logo,
      AppCompatTextView tvUsername, AppCompatTextView tvProgressbar, AppCompatTextView tv,
      AppCompatTextView v, AppCompatTextView v2, AppCompatTextView v3, AppCompatTextView v4,
      AppCompatTextView capacityTv, AppCompatTextView lll_backup, AppCompatTextView capacityLabel,
      AppCompatTextView tvUsedLabel, AppCompatTextView availableLabel,
      AppCompatTextView ll_back, AppCompatTextView tvTitle, AppCompatTextView v5,
      AppCompatTextView statusLabel,
          DiaProgressView clSide, ConstraintLayout clB,
                               RelativeLayout rl, AppCompatTextView logo,
      AppCompatTextView btnNext, AppCompatTextView captionText,
      AppCompatTextView buttonText, AppCompatTextView noteLabel, AppCompatTextView extraLabel,
      ConstraintLayout ivDoc, AppCompatTextView iv) {
    super(_bindingComponent, _root, _localFieldCount);



    this.backIcon = backBtn;
    this.closeIcon = closeBtn;


    this.shareIcon = fourButton;
    this.menuIcon = shortCut;
    this.favoriteIcon = deleteBtn;








    this.titleText = ll_back;
    this.subtitleText = tvTitle;
    this.priceText = v5;
    this.dateText = tvPasswordLabel;
    this.statusText = close;
    this.amountText = statusLabel;
    this.countText = tvUsername;
    this.nameText = tvProgressbar;
    this.addressText = tv;
    this.phoneText = v;
    this.emailText = v2;
    this.noteText = v3;
    this.labelText = v4;
    this.valueText = capacityTv;
    this.detailText = lll_backup;
    this.footerText = capacityLabel;



    this.progressView = clSide;
    this.contentLayout = rl;


    this.hintText = btnNext;
    this.errorText = captionText;
    this.infoText = buttonText;
    this.captionText = noteLabel;
    this.buttonText = extraLabel;
















  }


























}
