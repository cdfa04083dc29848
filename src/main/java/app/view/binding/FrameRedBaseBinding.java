/*
 * Abstract data-binding holder for a layout built around a FrameLayout. A subclass passes ten
 * views, and the constructor keeps the button, frame, first image view, title and subtitle as
 * public final fields; the layout root stays with ViewDataBinding through its root argument.
 */
package app.view.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameRedBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public FrameRedBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton button
        , ConstraintLayout rootLayout
        , FrameLayout frame
        , AppCompatImageView imageView
        , AppCompatImageView imageView2
        , AppCompatTextView textView
        , AppCompatTextView titleText
        , AppCompatTextView textView6
        , AppCompatTextView textView7
        , AppCompatTextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.frame = frame;
        // imageView keeps the first image argument; imageView2 is not given a field.
        this.imageView = imageView;
        this.titleText = titleText;
        // subtitleText is the last view argument, after textView6 and textView7.
        this.subtitleText = subtitleText;
    }

  public final AppCompatButton button;

  public final FrameLayout frame;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;
}
