/*
 * Declares the abstract binding for a list screen, keeping its RecyclerView and TextToolbar as
 * public final fields; RecyclerToolbarBinding fills it from a five-slot layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG;
    public final RecyclerView recyclerView;
    public final TextToolbar toolbar;

    static {
        EMPTY_FLAG = 0;
    }

    /**
     * i is the observed-field count handed to ViewDataBinding; view2 receives the plain view from
     * slot 3 in RecyclerToolbarBinding.
     */
    public RecyclerBaseBinding(Object obj, View view, int i, View view2, RecyclerView recyclerView, AutoInsetView autoInsetView, TextToolbar textToolbar) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.toolbar = textToolbar;
    }
}
