/*
 * Abstract binding that holds a button, a message text, a ConstraintLayout Group, an icon and a
 * ProgressBar as final fields, set once from a subclass constructor. The Group lets the views it
 * references be shown or hidden together.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBase extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final Group contentGroup;

    public final AppCompatImageView iconView;

    public final AppCompatTextView messageText;

    public final ProgressBar progressBar;

    /**
     * The arguments are positional: the button, then the text, Group, image and progress bar; a
     * subclass must pass its looked-up views in exactly this order.
     */
    public ProgressBase(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, Group group, AppCompatImageView appCompatImageView, ProgressBar progressBar2) {
        super(obj, view, i);
        this.actionButton = appCompatButton;
        this.messageText = appCompatTextView;
        this.contentGroup = group;
        this.iconView = appCompatImageView;
        this.progressBar = progressBar2;
    }
}
