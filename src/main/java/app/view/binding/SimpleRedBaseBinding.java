/*
 * Abstract data-binding holder that stores an image view, title, subtitle and root
 * ConstraintLayout as public final fields. Unlike the other base bindings here, it declares no
 * defaultFlag constant.
 */
package app.view.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleRedBaseBinding extends ViewDataBinding {

    public SimpleRedBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , ConstraintLayout rootLayout
        , AppCompatTextView textView4
        ) {
        super(bindingComponent, root, localFieldCount);
        // Fields follow argument order, with root taken from the fourth argument; textView4, the
        // fifth, gets no field.
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.root = rootLayout;
    }

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout root;
}
