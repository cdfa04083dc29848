/*
 * Declares the abstract binding for a layout with a status text inside a ConstraintLayout, storing
 * both as public final fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleStatusBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG;
    public final AppCompatTextView statusText;
    public final ConstraintLayout rootLayout;

    static {
        EMPTY_FLAG = 0;
    }

    /**
     * Subclasses pass the status text first, then the layout.
     */
    public TitleStatusBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.statusText = appCompatTextView;
        this.rootLayout = constraintLayout;
    }
}
