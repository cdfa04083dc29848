/*
 * Abstract binding base that stores one AppCompatImageView passed in by a subclass constructor and
 * hands the root view and binding count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBase extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public SingleImageBase(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
    }
}
