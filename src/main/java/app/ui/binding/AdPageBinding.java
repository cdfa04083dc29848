/*
 * Declares the view references and the inflate factory for a page with a FrameLayout container, a
 * button, a text view and a toolbar, bound to a GetUpEarlyViewModel. AdPageBindingImpl holds all
 * of the binding logic, and inflate always creates one.
 */
package app.ui.binding;

import android.view.View;

public abstract class AdPageBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout adContainer;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView mainText;
    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;
    /**
     * Set by setViewModel and read once at the start of each executeBindings pass; assigning it
     * directly marks nothing dirty, so no views update until something else requests a rebind.
     */
    public app.rx.error.GetUpEarlyViewModel mViewModel;
    /**
     * Receives nine views in the slot order used by AdPageBindingImpl but keeps only four as
     * fields; the other five are not stored.
     */
    public AdPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , androidx.appcompat.widget.AppCompatImageView ad_view
        , androidx.appcompat.widget.AppCompatTextView adLabel
        , androidx.appcompat.widget.AppCompatTextView mainText
        , com.tz.gg.pipe.view.AutoInsetView insetView
        , androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatTextView textView21
        , androidx.appcompat.widget.AppCompatTextView title
        , com.mc.cpyr.running.common.widgets.TextToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.mainText = mainText;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(app.rx.error.GetUpEarlyViewModel viewModel);

    public static final int viewModelId = 0;

    /**
     * Inflates without attaching so that the layout's own top view becomes the binding root, then
     * adds it to root only when attachToRoot is true; the binding is created with no binding
     * component.
     */
    public static AdPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(net.candroidnfq.rkcctssonar.ixk.R.layout.pi8, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new AdPageBindingImpl(null, view);
    }
}
