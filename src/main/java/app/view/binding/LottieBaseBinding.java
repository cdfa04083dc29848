/*
 * Abstract data-binding holder for a layout with a button, a Lottie animation view and two text
 * views. It keeps only the button and the root ConstraintLayout as fields, and offers a static
 * inflate that goes through DataBindingUtil.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.candroidnfq.rkcctssonar.ixk.R;

public abstract class LottieBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public LottieBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton button
        , ConstraintLayout rootLayout
        , LottieAnimationView hug
        , AppCompatTextView textView4
        , AppCompatTextView textView5
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.root = rootLayout;
    }

  public final AppCompatButton button;

  public final ConstraintLayout root;

  /**
   * DataBindingUtil picks the binding class for run_mine_get_red_five. The generic result is cast
   * to LottieBaseBinding on return, so a class of another type fails here with a
   * ClassCastException.
   */
  public static LottieBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.run_mine_get_red_five, root, attachToRoot);
  }
}
