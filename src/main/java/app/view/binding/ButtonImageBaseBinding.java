/*
 * Abstract data-binding holder for a layout with a button, images and text views. A subclass
 * passes seven views to the constructor, which keeps three of them as public final fields for
 * callers to reach.
 */
package app.view.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public ButtonImageBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView bannerView
        , AppCompatButton button
        , AppCompatImageView btnView
        , AppCompatTextView tipsView
        , AppCompatTextView textView5
        , AppCompatTextView textView6
        , AppCompatTextView tvGift
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        // The imageView field holds the view passed as btnView, and titleText holds the one passed
        // as tipsView.
        this.imageView = btnView;
        this.titleText = tipsView;
    }

  public final AppCompatButton button;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;
}
