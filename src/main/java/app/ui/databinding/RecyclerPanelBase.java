/*
 * Abstract binding that keeps the root ConstraintLayout, one title text view and a RecyclerView as
 * final fields, set once by a subclass constructor.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBase extends ViewDataBinding {

    public final RecyclerView itemList;

    public final ConstraintLayout layout;

    public final AppCompatTextView titleText;

    /**
     * Of the three text views passed, the second becomes titleText; layout is the first argument
     * and itemList the last.
     */
    public RecyclerPanelBase(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, RecyclerView recyclerView) {
        super(obj, view, i);
        this.layout = constraintLayout;
        this.titleText = appCompatTextView2;
        this.itemList = recyclerView;
    }
}
