/*
 * Declares the view references and the inflate factory for a panel holding a button, an image and
 * a ConstraintLayout. ShapePanelBindingImpl, which inflate always creates, paints the panel's
 * background.
 */
package app.ui.binding;

import android.view.View;

public abstract class ButtonPanelBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;

    /**
     * Receives five views in the slot order used by ShapePanelBindingImpl and keeps three of them;
     * the two text views are not stored.
     */
    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout panelLayout
        , androidx.appcompat.widget.AppCompatTextView textView17
        , androidx.appcompat.widget.AppCompatTextView textView28
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.panelLayout = panelLayout;
    }

    public static final int dataVariableId = 0;

    /**
     * Inflates detached so the layout's own top view becomes the binding root, adds it to root
     * only if attachToRoot is true, and wraps it without a binding component.
     */
    public static ButtonPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(net.candroidnfq.rkcctssonar.ixk.R.layout.shape_panel, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ShapePanelBindingImpl(null, view);
    }
}
