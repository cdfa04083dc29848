/*
 * Abstract data binding for the button_panel layout. It keeps that layout's button and two text
 * views as final fields, which a subclass constructor fills once from the views it looked up. The
 * static inflate method lets callers create the binding without naming the concrete class.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public abstract class ButtonBase extends ViewDataBinding {

    public static final int defaultId = 0;

    public final AppCompatButton actionButton;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * The arguments are positional: the first text view becomes titleText and the second
     * subtitleText, so a subclass must pass them in that order.
     */
    public ButtonBase(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.actionButton = appCompatButton;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    /**
     * DataBindingUtil builds the binding for button_panel, and the result is cast to ButtonBase,
     * so that binding must extend this class or a ClassCastException follows.
     */
    public static ButtonBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.button_panel, root, attachToRoot);
    }
}
