/*
 * Abstract binding that keeps an image view, a root ConstraintLayout and two text views as final
 * fields, set once by a subclass constructor.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBase extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final ConstraintLayout layout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView balanceText;

    /**
     * The arguments are positional: the first text view becomes titleText and the second
     * balanceText.
     */
    public ImageLayoutBase(Object obj, View view, int i, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.layout = constraintLayout;
        this.titleText = appCompatTextView;
        this.balanceText = appCompatTextView2;
    }
}
