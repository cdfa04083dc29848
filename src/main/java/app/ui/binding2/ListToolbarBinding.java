/*
 * Declares the abstract binding for a screen with a toolbar and a RecyclerView list. The
 * constructor receives the layout's views in slot order and keeps the container, an icon, the
 * list, the toolbar and a title text as public final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ListToolbarBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG;
    public final FrameLayout container;
    public final AppCompatImageView iconView;
    public final RecyclerView itemList;
    public final TextToolbar toolbar;
    public final AppCompatTextView titleText;

    static {
        EMPTY_FLAG = 0;
    }

    /**
     * Order matters: iconView is the first AppCompatImageView argument and titleText the first
     * AppCompatTextView argument, so swapping arguments binds the wrong views without any error.
     */
    public ListToolbarBinding(Object obj, View view, int i, FrameLayout frameLayout, ConstraintLayout constraintLayout, AutoInsetView autoInsetView, AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatImageView appCompatImageView2, TextToolbar textToolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.container = frameLayout;
        this.iconView = appCompatImageView;
        this.itemList = recyclerView;
        this.toolbar = textToolbar;
        this.titleText = appCompatTextView;
    }
}
