/*
 * Declares the abstract binding for a row with an icon and three texts, keeping each as a public
 * final field in the order the constructor receives them: title, icon, body, footer.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextIconBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;

    /**
     * i is the observed-field count passed to ViewDataBinding.
     */
    public TextIconBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.iconView = appCompatImageView;
        this.bodyText = appCompatTextView2;
        this.footerText = appCompatTextView3;
    }
}
