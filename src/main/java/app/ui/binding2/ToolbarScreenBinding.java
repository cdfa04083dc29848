/*
 * Abstract base that passes the component, root view and int on to ViewDataBinding and keeps the
 * RecyclerView and TextToolbar it receives in public final fields, which callers read directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ToolbarScreenBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    public final TextToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarScreenBinding(Object component, View view, int i,
                              View dividerView, RecyclerView recyclerView,
                              AutoInsetView bottomInsetView, TextToolbar toolbar) {
        super(component, view, i);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
