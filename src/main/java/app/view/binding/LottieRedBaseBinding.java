/*
 * Abstract data-binding holder that keeps the button, the root ConstraintLayout, a title and a tip
 * text view. Its static inflate builds the view tree itself and always returns an
 * IssuedRedFiveBinding.
 */
package app.view.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieRedBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public LottieRedBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton button
        , ConstraintLayout rootLayout
        , LottieAnimationView hug
        , AppCompatTextView tvIssuedTitle
        , AppCompatTextView textView6
        , AppCompatTextView tvIssuedTip
        , AppCompatTextView tvGetRedFiveBtnTxt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.root = rootLayout;
        // titleText comes from tvIssuedTitle and tipText from tvGetRedFiveBtnTxt, the fourth and
        // seventh view arguments.
        this.titleText = tvIssuedTitle;
        this.tipText = tvGetRedFiveBtnTxt;
    }

  public final AppCompatButton button;

  public final ConstraintLayout root;

  public final AppCompatTextView titleText;

  public final AppCompatTextView tipText;

  public static LottieRedBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflating with root but attachToRoot false gives the view root's layout parameters without
    // adding it. The add is done by hand below, so root must be non-null whenever attachToRoot is
    // true.
    View view = inflater.inflate(net.candroidnfq.rkcctssonar.ixk.R.layout.run_mine_awards_issued, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new IssuedRedFiveBinding(null, view);
  }
}
