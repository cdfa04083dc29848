/*
 * Abstract base for a detail screen binding that holds a container layout, name, description,
 * price and date texts and a photo image in public final fields, which are assigned once after
 * ViewDataBinding is set up. The four task text fields are not final and this constructor does not
 * set them.
 */
package app.ui.databinding.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {

    public final ConstraintLayout containerLayout;

    public final TextView nameText;

    public final TextView descText;

    public final ImageView photoImage;

    public final AppCompatTextView priceText;

    public final TextView dateText;

    // the task row's texts (layout nyq), set by its binding
    public TextView taskTitle;

    /**
     * Like the other task fields, it stays null after construction until something assigns it.
     */
    public TextView taskSubTitle;

    public TextView taskHint;

    public TextView taskAction;

    public DetailScreenBinding(Object component, View view, int i,
                             ImageView coverImage, ConstraintLayout containerLayout,
                             TextView nameText, TextView descText, ImageView photoImage,
                             AppCompatTextView priceText, TextView dateText) {
        super(component, view, i);
        this.containerLayout = containerLayout;
        this.nameText = nameText;
        this.descText = descText;
        this.photoImage = photoImage;
        this.priceText = priceText;
        this.dateText = dateText;
    }
}
