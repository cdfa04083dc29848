/*
 * Declares the list and toolbar references and the inflate factory for a page whose binding,
 * RecyclerPageBindingImpl, only maps views and carries no data.
 */
package app.ui.binding;

import android.view.View;

public abstract class RecyclerPageBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView listView;
    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;

    /**
     * Four views arrive in RecyclerPageBindingImpl's slot order; only the RecyclerView and the
     * toolbar are kept.
     */
    public RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View spacerView
        , androidx.recyclerview.widget.RecyclerView listView
        , com.tz.gg.pipe.view.AutoInsetView insetView
        , com.mc.cpyr.running.common.widgets.TextToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.toolbar = toolbar;
    }

    public static final int dataVariableId = 0;

    /**
     * Inflates detached, attaches to root only when asked, and always returns a
     * RecyclerPageBindingImpl.
     */
    public static RecyclerPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(net.candroidnfq.rkcctssonar.ixk.R.layout.frs, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new RecyclerPageBindingImpl(null, view);
    }
}
