/*
 * Abstract data-binding holder that takes a close button, an action button, two image views and
 * three text views. It keeps one of each kind as public final fields.
 */
package app.view.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RedPacketBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public RedPacketBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton closeButton
        , AppCompatImageView imageView
        , AppCompatButton actionButton
        , AppCompatImageView imageView2
        , AppCompatTextView textView5
        , AppCompatTextView textView6
        , AppCompatTextView textView7
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        // imageView is the second image argument and textView the first text argument; the
        // imageView, textView6 and textView7 arguments get no field.
        this.imageView = imageView2;
        this.textView = textView5;
    }

  public final AppCompatButton actionButton;

  public final AppCompatImageButton closeButton;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;
}
