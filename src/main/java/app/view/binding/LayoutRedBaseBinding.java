/*
 * Abstract data-binding holder whose constructor takes the root ConstraintLayout, two image views
 * and a title, and keeps three of them as public final fields.
 */
package app.view.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRedBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public LayoutRedBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView iconView
        , AppCompatImageView imageView
        , AppCompatTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        // iconView holds the view passed as imageView, the third argument; RedLotteryBinding
        // passes the icon id's view there.
        this.iconView = imageView;
        this.titleText = titleText;
    }

  public final ConstraintLayout root;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;
}
